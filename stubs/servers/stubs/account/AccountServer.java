/*
 * Replacement for the account API that the app's comments feature reads (BlaizeApi and
 * BlaizeServiceImpl in com.wellarex.nypost.comments.api): its paths relative to the server root,
 * which stands for BlaizeApi's base URL, with the JSON keys of the app's models in
 * com.wellarex.nypost.comments.api.model. Users, sessions, social sign-ons and membership are kept
 * in memory.
 *
 * The session travels as the "blaize_session" cookie: login and register answer it in the body's
 * "cookie" field (LoginRegisterResponse reads it up to the next ';'), and later requests send it
 * in a Cookie header. SSO: /blaize/oauth/{provider} serves a small sign-in page; its form ends in a
 * redirect to https://nypostlogin/oauth2redirect?action=login|register&status=…, the URL that the
 * app's SsoWebviewFragment waits for. /plugins/public/openweb/sso turns the comments SDK's code_a
 * into a codeB that the comments server replacement (stubs.comments) accepts: base64url of
 * {"code_a", "user_id", "user_name"}.
 *
 * Start: java -cp gson-2.8.9.jar:<classes> stubs.account.AccountServer [port]  (0 = any free port);
 * it prints its base URL. Tests call AccountServer.start(0), addUser(…) and AccountServer.stop().
 */
package stubs.account;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.Http.Fail;

import static stubs.Http.html;
import static stubs.Http.query;
import static stubs.Http.readBody;
import static stubs.Http.send;

public final class AccountServer {

    private static final Pattern OAUTH = Pattern.compile("/blaize/oauth/(google|facebook|apple)(/callback)?");
    private static final Pattern EXTENDED_PROFILE = Pattern.compile("/blaize/profile/_(google|facebook|apple)");
    /** The redirect that SsoWebviewFragment.isOauthRedirect recognises. */
    private static final String OAUTH_REDIRECT = "https://nypostlogin/oauth2redirect";

    private static HttpServer server;
    private static AccountServer store;
    private static String baseUrl;

    private final Map<String, Account> accounts = new HashMap<>(); // email -> account
    private final Map<String, String> sessions = new HashMap<>(); // session id -> email
    private final Map<String, Account> pendingSocial = new HashMap<>(); // state key -> new account

    static final class Account {
        String email, password, firstName = "", lastName = "", fullName = "", trackingId, provider;
        boolean member;
    }

    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl;
        store = new AccountServer();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", store::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        store = null;
        baseUrl = null;
    }

    /** Adds an account as a registration would; member gives it the membership entitlement. */
    public static synchronized void addUser(String email, String password, String firstName, String lastName,
            boolean member) {
        synchronized (store) {
            Account account = store.newAccount(email);
            account.password = password;
            account.firstName = firstName;
            account.lastName = lastName;
            account.fullName = firstName + " " + lastName;
            account.member = member;
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            JsonObject body = method.equals("GET") ? new JsonObject() : readBody(ex);
            Object answer;
            int status;
            synchronized (this) {
                status = path.equals("/blaize/token-exchange") || path.equals("/blaize/users/reset") ? 201 : 200;
                answer = route(ex, method, path, body);
            }
            if (answer instanceof String) {
                send(ex, status, "text/html; charset=utf-8", (String) answer);
            } else {
                send(ex, status, "application/json; charset=utf-8", answer.toString());
            }
        } catch (Fail f) {
            send(ex, f.status, "text/plain; charset=utf-8", f.getMessage());
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    private Object route(HttpExchange ex, String method, String path, JsonObject body) {
        switch (method + " " + path) {
            case "POST /blaize/login": return login(body);
            case "POST /blaize/register": return register(body);
            case "POST /blaize/token-exchange": return sent(body, "Verification email sent");
            case "POST /blaize/users/reset": return sent(body, "Password reset email sent");
            case "GET /blaize/profile": return profile(account(ex));
            case "POST /blaize/profile": return updateProfile(account(ex), body);
            case "GET /blaize/account": return accountJson(account(ex));
            case "GET /blaize/logout":
                account(ex);
                sessions.remove(sessionId(ex));
                return new JsonObject();
            case "POST /zephr/decision-engine": return membership(body);
            case "POST /plugins/public/openweb/sso": return codeB(account(ex), body);
            default: break;
        }
        Matcher m;
        if (method.equals("GET") && (m = EXTENDED_PROFILE.matcher(path)).matches()) {
            return extendedProfile(account(ex), m.group(1));
        }
        if (method.equals("GET") && (m = OAUTH.matcher(path)).matches()) {
            return m.group(2) == null ? signInPage(m.group(1)) : oauthCallback(ex, m.group(1));
        }
        throw new Fail(404, "No such endpoint: " + method + " " + path);
    }

    // ---- accounts and sessions

    private Account newAccount(String email) {
        if (email == null || !email.contains("@")) throw new Fail(400, "An email address is required");
        if (accounts.containsKey(email.toLowerCase())) throw new Fail(409, "User already exists");
        Account account = new Account();
        account.email = email;
        account.trackingId = UUID.randomUUID().toString();
        accounts.put(email.toLowerCase(), account);
        return account;
    }

    private static String email(JsonObject body) {
        JsonObject identifiers = body.getAsJsonObject("identifiers");
        return identifiers == null || !identifiers.has("email_address") ? null
                : identifiers.get("email_address").getAsString().trim();
    }

    private static String validator(JsonObject body, String key) {
        JsonObject validators = body.getAsJsonObject("validators");
        return validators == null || !validators.has(key) ? null : validators.get(key).getAsString();
    }

    private static String sessionId(HttpExchange ex) {
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies == null) return null;
        for (String cookie : cookies.split(";")) {
            String[] pair = cookie.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("blaize_session")) return pair[1];
        }
        return null;
    }

    /** The account of the request's session cookie; none is a 401. */
    private Account account(HttpExchange ex) {
        String email = sessions.get(sessionId(ex));
        if (email == null) throw new Fail(401, "No session");
        return accounts.get(email.toLowerCase());
    }

    /** A new session: the LoginRegisterResponse body, whose cookie field carries its id. */
    private JsonObject signedIn(Account account, String message) {
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, account.email);
        JsonObject answer = new JsonObject();
        answer.addProperty("tracking_id", account.trackingId);
        answer.addProperty("message", message);
        answer.addProperty("cookie", "blaize_session=" + sessionId + "; Path=/; HttpOnly");
        return answer;
    }

    /** 404 for an unknown address, 401 for a wrong password (or an account with none). */
    private JsonObject login(JsonObject body) {
        String email = email(body);
        Account account = email == null ? null : accounts.get(email.toLowerCase());
        if (account == null) throw new Fail(404, "User not found");
        String password = validator(body, "password");
        if (account.password == null || !account.password.equals(password)) {
            throw new Fail(401, "Incorrect password");
        }
        return signedIn(account, "Logged in");
    }

    /** A new account from email, password and names; or, with token_exchange, a social sign-on's. */
    private JsonObject register(JsonObject body) {
        String stateKey = validator(body, "token_exchange");
        if (stateKey != null) {
            Account pending = pendingSocial.remove(stateKey);
            if (pending == null) throw new Fail(400, "Unknown or used state key");
            Account account = newAccount(pending.email);
            account.provider = pending.provider;
            account.firstName = pending.firstName;
            account.lastName = pending.lastName;
            account.fullName = pending.fullName;
            return signedIn(account, "Registered");
        }
        String password = validator(body, "password");
        if (password == null || password.isEmpty()) throw new Fail(400, "A password is required");
        Account account = newAccount(email(body));
        account.password = password;
        JsonObject attributes = body.getAsJsonObject("attributes");
        if (attributes != null) updateProfile(account, attributes);
        return signedIn(account, "Registered");
    }

    /** Resend verification and password reset: 201 for a known address, 404 otherwise. */
    private JsonObject sent(JsonObject body, String message) {
        String email = email(body);
        if (email == null || !accounts.containsKey(email.toLowerCase())) throw new Fail(404, "User not found");
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject profile(Account account) {
        JsonObject answer = new JsonObject();
        answer.addProperty("first-name", account.firstName);
        answer.addProperty("last-name", account.lastName);
        answer.addProperty("full-name", account.fullName);
        return answer;
    }

    private static JsonObject updateProfile(Account account, JsonObject names) {
        if (names.has("first-name")) account.firstName = names.get("first-name").getAsString();
        if (names.has("last-name")) account.lastName = names.get("last-name").getAsString();
        account.fullName = names.has("full-name") ? names.get("full-name").getAsString()
                : (account.firstName + " " + account.lastName).trim();
        return profile(account);
    }

    private static JsonObject accountJson(Account account) {
        JsonObject identifiers = new JsonObject();
        identifiers.addProperty("email_address", account.email);
        JsonObject answer = new JsonObject();
        answer.add("identifiers", identifiers);
        answer.addProperty("tracking_id", account.trackingId);
        answer.addProperty("email_verified", account.provider != null);
        return answer;
    }

    /** What the social provider told about the account, in that provider's keys. */
    private static JsonObject extendedProfile(Account account, String provider) {
        if (!provider.equals(account.provider)) throw new Fail(404, "Not signed on with " + provider);
        JsonObject answer = new JsonObject();
        if (provider.equals("apple")) {
            JsonObject name = new JsonObject();
            name.addProperty("firstName", account.firstName);
            name.addProperty("lastName", account.lastName);
            answer.add("name", name);
        } else {
            answer.addProperty("given_name", account.firstName);
            answer.addProperty("family_name", account.lastName);
            answer.addProperty("name", account.fullName);
        }
        answer.addProperty("email", account.email);
        return answer;
    }

    /** The membership decision for a session: outputValue "true" for a member. */
    private JsonObject membership(JsonObject body) {
        String email = body.has("session") ? sessions.get(body.get("session").getAsString()) : null;
        if (email == null) throw new Fail(401, "No session");
        JsonObject answer = new JsonObject();
        answer.add("sdkFeatureSlug", body.get("sdkFeatureSlug"));
        answer.addProperty("outputType", "BOOLEAN");
        answer.addProperty("outputValue", String.valueOf(accounts.get(email.toLowerCase()).member));
        return answer;
    }

    private static JsonObject codeB(Account account, JsonObject body) {
        JsonObject code = new JsonObject();
        code.addProperty("code_a", body.get("code_a").getAsString());
        code.addProperty("user_id", account.trackingId);
        code.addProperty("user_name", body.has("user_name") ? body.get("user_name").getAsString() : account.fullName);
        JsonObject answer = new JsonObject();
        answer.addProperty("codeB", Base64.getUrlEncoder().withoutPadding()
                .encodeToString(code.toString().getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    // ---- social sign-on

    /** The provider's sign-in page: names and email, sent on to the callback. */
    private static String signInPage(String provider) {
        // Only names and an email are asked for, and no password or other proof is checked, so any
        // entered address containing an @ goes on to the callback as if the provider had confirmed
        // it; a real Google, Facebook or Apple sign-in authenticates the user before it hands back
        // an identity.
        return "<html><body><h1>Sign in with " + html(provider) + "</h1>"
                + "<form action=\"" + html(provider) + "/callback\" method=\"get\">"
                + "<label>First name <input name=\"first_name\"></label>"
                + "<label>Last name <input name=\"last_name\"></label>"
                + "<label>Email <input name=\"email\" type=\"email\"></label>"
                + "<button type=\"submit\">Continue</button></form></body></html>";
    }

    /**
     * A known address signs in (action=login with its tracking and session ids); a new one waits
     * under a state key for the app's partial registration (action=register).
     */
    private String oauthCallback(HttpExchange ex, String provider) {
        Map<String, String> query = query(ex);
        String email = query.getOrDefault("email", "").trim();
        if (!email.contains("@")) throw new Fail(400, "An email address is required");
        Account known = accounts.get(email.toLowerCase());
        String redirect;
        if (known != null) {
            if (known.provider == null) known.provider = provider;
            String session = signedIn(known, "Logged in").get("cookie").getAsString();
            redirect = OAUTH_REDIRECT + "?action=login&status=success&tracking_id=" + encode(known.trackingId)
                    + "&session_id=" + encode(session.substring("blaize_session=".length(), session.indexOf(';')));
        } else {
            Account pending = new Account();
            pending.email = email;
            pending.provider = provider;
            pending.firstName = query.getOrDefault("first_name", "").trim();
            pending.lastName = query.getOrDefault("last_name", "").trim();
            pending.fullName = (pending.firstName + " " + pending.lastName).trim();
            String stateKey = UUID.randomUUID().toString();
            pendingSocial.put(stateKey, pending);
            redirect = OAUTH_REDIRECT + "?action=register&status=partial&state_key=" + encode(stateKey)
                    + "&identifier=" + encode(email);
        }
        ex.getResponseHeaders().set("Location", redirect);
        throw new Fail(302, redirect);
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
