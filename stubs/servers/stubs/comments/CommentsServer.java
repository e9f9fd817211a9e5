/*
 * Replacement for the comments API that the embedded comments SDK (landaZo) reads: the paths of
 * its Retrofit services (landaZo.core.data.api.service), relative to the server root, which is the
 * SDK's base URL (NetworkModule.baseUrl, or the system property "landazo.baseUrl"), with the JSON
 * keys of its remote models (landaZo.core.data.remote.model). Conversations, comments, votes,
 * users, sessions, follows and notifications are kept in memory.
 *
 * A session token is issued in the "authorization" response header (the SDK's HeaderInterceptor
 * stores it and sends it back in the "authorization" request header). A conversation is named
 * "<x-spot-id>_<x-post-id>" from the request headers.
 *
 * Start: java -cp gson-2.8.9.jar:<classes> stubs.comments.CommentsServer [port]  (0 = any free
 * port); it prints its base URL. Tests call CommentsServer.start(0) and CommentsServer.stop().
 */
package stubs.comments;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.Http.Fail;

import static stubs.Http.html;
import static stubs.Http.query;
import static stubs.Http.readBody;
import static stubs.Http.send;

public final class CommentsServer {

    /** The newest replies shown under a comment before "previous replies" asks for the earlier ones. */
    private static final int REPLIES_SHOWN = 2;
    /** A user counts as typing for this long after a typing call. */
    private static final long TYPING_MILLIS = 10_000;
    private static final Pattern PROFILE = Pattern.compile("/profile/user/([^/]+)");
    private static final Pattern ACTIVITY = Pattern.compile("/profile/user/([^/]+)/activity");
    private static final Pattern UNFOLLOW = Pattern.compile("/profile/followers/([^/]+)/delete");
    private static final Pattern CONFIG = Pattern.compile("/config/get/([^/]+)/([^/]+)");
    private static final Pattern SOCIAL = Pattern.compile("/user/social/([^/]+)(/complete)?");
    private static final Pattern COMMENT_PAGE = Pattern.compile("/comment/([^/]+)");

    private static HttpServer server;
    private static String baseUrl;
    /** The spot's sign-in: the app's SSO, or else the SDK's own login screen with social networks. */
    private static volatile boolean ssoEnabled = true;

    private final AtomicLong ids = new AtomicLong();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>(); // token -> user id
    private final Map<String, User> ssoUsers = new HashMap<>(); // account id -> user
    private final Map<String, String> pendingCodeA = new HashMap<>(); // code_a -> token
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final Map<String, Comment> comments = new HashMap<>();
    private final List<Notification> notifications = new ArrayList<>();

    static final class User {
        String id, displayName, userName, imageId = "";
        boolean registered;
        final Set<String> following = new HashSet<>();
    }

    static final class Conversation {
        String id, spotId, postId, hostUrl;
        final List<Comment> comments = new ArrayList<>(); // in the order they were written
        final List<Comment> deleted = new ArrayList<>();
        final Map<String, Long> typing = new HashMap<>(); // user id -> when
    }

    static final class Comment {
        String id, conversationId, parentId, rootId, userId;
        int depth;
        JsonArray content;
        JsonObject additionalData;
        double writtenAt, updatedAt;
        boolean deleted;
        final Map<String, Integer> votes = new HashMap<>(); // user id -> +1 / -1
        final Set<String> reportedBy = new HashSet<>();
    }

    static final class Notification {
        String userId, eventName, commentId, conversationId, actorId;
        long updatedAt;
        boolean read;
    }

    public static synchronized String start(int port) throws IOException {
        if (server != null) return baseUrl;
        CommentsServer store = new CommentsServer();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", store::handle);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        baseUrl = null;
    }

    public static void setSsoEnabled(boolean enabled) {
        ssoEnabled = enabled;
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
            synchronized (this) {
                answer = route(ex, method, path, body);
            }
            if (answer instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", (String) answer);
            } else {
                send(ex, 200, "application/json; charset=utf-8", answer == null ? "" : answer.toString());
            }
        } catch (Fail f) {
            send(ex, f.status, "text/plain; charset=utf-8", f.getMessage());
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    private Object route(HttpExchange ex, String method, String path, JsonObject body) {
        Matcher m;
        switch (method + " " + path) {
            case "POST /ads_config": return adsConfig();
            case "GET /config/ab_test": return object("ab_data", array(abTest("test_name", "group", "D")));
            case "POST /event": case "POST /error": return null;
            case "POST /conversation/async":
                conversation(ex, null).hostUrl = body.get("host_url").getAsString();
                return null;
            case "POST /user/data": return userData(ex);
            case "POST /user/refresh-token": return userJson(session(ex, true), true);
            case "POST /user/logout": return logout(ex);
            case "POST /user/sso/start": return ssoStart(ex);
            case "POST /user/sso/complete": return ssoComplete(ex, body);
            case "POST /conversation/read": return read(ex, body);
            case "POST /conversation/realtime/read": return realtime(body);
            case "POST /conversation/comment": return create(ex, body);
            case "DELETE /conversation/comment": return delete(ex, body);
            case "POST /rank/rank/message": return rank(ex, body);
            case "POST /conversation/report/message":
                comment(body.get("message_id")).reportedBy.add(session(ex, true).id);
                return null;
            case "POST /conversation/message/share": return share(body);
            case "POST /conversation/typing/create": return typing(ex, body);
            case "GET /notifications/": return notificationsOf(session(ex, true));
            case "PATCH /notifications/read": return markRead(ex, body);
            case "POST /profile/followers":
                session(ex, true).following.add(user(body.get("followee_user_id").getAsString()).id);
                return null;
            case "POST /profile/create-single-use-token": return singleUseToken(ex);
            default: break;
        }
        if (method.equals("GET") && (m = CONFIG.matcher(path)).matches()) return config(m.group(1));
        if (method.equals("GET") && (m = ACTIVITY.matcher(path)).matches()) return activity(ex, m.group(1));
        if (method.equals("GET") && (m = PROFILE.matcher(path)).matches()) return profile(ex, m.group(1));
        if (method.equals("POST") && (m = UNFOLLOW.matcher(path)).matches()) {
            session(ex, true).following.remove(m.group(1));
            return null;
        }
        if (method.equals("GET") && (m = SOCIAL.matcher(path)).matches()) return social(ex, m.group(1), m.group(2) != null);
        if (method.equals("GET") && (m = COMMENT_PAGE.matcher(path)).matches()) return commentPage(m.group(1));
        throw new Fail(404, "No such endpoint: " + method + " " + path);
    }

    // ---- configuration

    private JsonObject config(String spotId) {
        JsonObject init = new JsonObject();
        init.addProperty("brand_color", "#1f5fa8");
        init.addProperty("id", spotId);
        init.addProperty("main_language", "en");
        init.addProperty("monetized", false);
        init.addProperty("name", spotId);
        init.addProperty("policy.force_register", false);
        init.addProperty("policy.allow_guests_to_like", true);
        init.addProperty("sort_by", "best");
        init.addProperty("website_url", baseUrl);
        JsonArray networks = new JsonArray();
        networks.add("google");
        networks.add("facebook");
        networks.add("twitter");
        init.add("connect_networks", networks);
        init.addProperty("sso_enabled", ssoEnabled);
        init.addProperty("giphy_level", "none");
        JsonObject sdk = new JsonObject();
        for (String flag : new String[] {"enabled", "realtime_enabled", "typing_enabled",
                "profile_enabled", "notifications_enabled", "social_login_enabled"}) {
            sdk.addProperty(flag, true);
        }
        for (String flag : new String[] {"blitz_enabled", "interstitial_enabled",
                "pre_conversation_banner_enabled", "web_ads_enabled", "disable_interstitial_on_login",
                "disable_ads_for_subscribers"}) {
            sdk.addProperty(flag, false);
        }
        sdk.addProperty("locale", "en_US");
        sdk.addProperty("config_validation_time_seconds", 21600);
        sdk.addProperty("website_url", baseUrl);
        sdk.addProperty("privacy_url", baseUrl + "privacy");
        sdk.addProperty("terms_url", baseUrl + "terms");
        sdk.add("pubmatic_config", new JsonObject());
        JsonObject conversation = new JsonObject();
        conversation.addProperty("notify_typing_interval_sec", 5);
        conversation.addProperty("communityGuidelinesEnabled", true);
        conversation.add("communityGuidelinesTitle", object("value", "Please read our <a href=\"" + baseUrl + "guidelines\">Community Guidelines</a>."));
        JsonObject shared = object("enable_comment_labels", false);
        shared.add("comment_labels", new JsonObject());
        JsonObject config = object("init", init);
        config.add("conversation", conversation);
        config.add("realtime", object("start_timeout_milliseconds", TYPING_MILLIS / 2));
        config.add("mobile_sdk", sdk);
        config.add("shared", shared);
        config.add("ab_test_versions", object("tests", array(abTest("short_name", "version", "1"))));
        return config;
    }

    /** The one A/B test, "55": the ad provider (group D: no ads), at its one version. */
    private static JsonObject abTest(String nameKey, String key, String value) {
        JsonObject test = object(nameKey, "55");
        test.addProperty(key, value);
        return test;
    }

    /** The spot is not monetized: no ad tags. */
    private JsonObject adsConfig() {
        JsonObject ads = object("success", true);
        ads.add("tags", new JsonArray());
        return ads;
    }

    // ---- users and sessions

    private User newUser() {
        User user = new User();
        user.id = "u" + ids.incrementAndGet();
        user.userName = "guest-" + user.id;
        users.put(user.id, user);
        return user;
    }

    private String newSession(HttpExchange ex, User user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.id);
        ex.getResponseHeaders().set("authorization", token);
        return token;
    }

    /** The user of the request's token; with required, a missing or unknown token is a 401. */
    private User session(HttpExchange ex, boolean required) {
        String token = ex.getRequestHeaders().getFirst("authorization");
        String userId = token == null ? null : sessions.get(token);
        if (userId == null && required) throw new Fail(401, "A session is required");
        if (userId != null) ex.getResponseHeaders().set("authorization", token);
        return userId == null ? null : users.get(userId);
    }

    private User user(String id) {
        User user = users.get(id);
        if (user == null) throw new Fail(404, "No such user: " + id);
        return user;
    }

    /** The session's user, or a new guest with a new session. */
    private JsonObject userData(HttpExchange ex) {
        User user = session(ex, false);
        if (user == null) {
            user = newUser();
            newSession(ex, user);
        }
        return userJson(user, true);
    }

    private JsonObject logout(HttpExchange ex) {
        session(ex, true);
        sessions.remove(ex.getRequestHeaders().getFirst("authorization"));
        ex.getResponseHeaders().remove("authorization");
        return null;
    }

    private JsonObject ssoStart(HttpExchange ex) {
        session(ex, true);
        String codeA = UUID.randomUUID().toString();
        pendingCodeA.put(codeA, ex.getRequestHeaders().getFirst("authorization"));
        JsonObject answer = object("auto_complete", false);
        answer.addProperty("code_a", codeA);
        answer.addProperty("success", true);
        return answer;
    }

    /**
     * code_b comes from the account server: base64url of {"code_a", "user_id", "user_name"}. The
     * code_a must be one this server gave to the same session; the account's user logs in under a
     * new token.
     */
    private JsonObject ssoComplete(HttpExchange ex, JsonObject body) {
        JsonObject codeB;
        try {
            String decoded = new String(Base64.getUrlDecoder().decode(body.get("code_b").getAsString()),
                    StandardCharsets.UTF_8);
            codeB = JsonParser.parseString(decoded).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "Malformed code_b");
        }
        String startedBy = pendingCodeA.remove(codeB.get("code_a").getAsString());
        if (startedBy == null || !startedBy.equals(ex.getRequestHeaders().getFirst("authorization"))) {
            throw new Fail(403, "Unknown or used code_a, or another session's");
        }
        String accountId = codeB.get("user_id").getAsString();
        User user = ssoUsers.get(accountId);
        if (user == null) {
            user = newUser();
            user.registered = true;
            ssoUsers.put(accountId, user);
        }
        user.displayName = codeB.get("user_name").getAsString();
        user.userName = user.displayName.replaceAll("\\s+", "").toLowerCase() + "-" + user.id;
        String token = newSession(ex, user);
        JsonObject answer = object("auto_complete", false);
        answer.addProperty("network_id", conversationSpot(ex));
        answer.addProperty("success", true);
        answer.addProperty("token", token);
        answer.add("user", userJson(user, true));
        return answer;
    }

    /**
     * The SDK's social login page (GetSocialNetworkUrlUseCase): a form for the name to show;
     * completing it registers the session's user and sends the browser back to the app's
     * "<app>://landazo/login/success" link, whose last segment the SDK's LoginActivity reads.
     */
    private String social(HttpExchange ex, String network, boolean complete) {
        Map<String, String> query = query(ex);
        String token = query.getOrDefault("token", "");
        String app = query.getOrDefault("app", "app");
        if (!complete) {
            // Only a display name is asked for, and no credentials are checked: a known token plus
            // a non-empty name registers the session's user, whereas a real Google, Facebook or
            // Twitter login authenticates the account before the app gets a success link.
            return "<html><body><h1>Sign in with " + html(network) + "</h1>"
                    + "<form action=\"" + html(network) + "/complete\" method=\"get\">"
                    + "<input type=\"hidden\" name=\"token\" value=\"" + html(token) + "\">"
                    + "<input type=\"hidden\" name=\"app\" value=\"" + html(app) + "\">"
                    + "<label>Name <input name=\"display_name\"></label>"
                    + "<button type=\"submit\">Continue</button></form></body></html>";
        }
        String userId = sessions.get(token);
        String name = query.getOrDefault("display_name", "").trim();
        String status = userId == null || name.isEmpty() ? "failure" : "success";
        if (status.equals("success")) {
            User user = users.get(userId);
            user.registered = true;
            user.displayName = name;
            user.userName = network + "-" + user.id;
        }
        String link = app + "://landazo/login/" + status;
        return "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + html(link) + "\"></head>"
                + "<body><a href=\"" + html(link) + "\">Back to the app</a></body></html>";
    }

    private JsonObject singleUseToken(HttpExchange ex) {
        User user = session(ex, true);
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.id);
        return object("single_use_token", token);
    }

    private JsonObject userJson(User user, boolean withSso) {
        JsonObject json = object("id", user.id);
        json.addProperty("display_name", user.displayName);
        json.addProperty("user_name", user.userName);
        json.addProperty("image_id", user.imageId);
        json.addProperty("registered", user.registered);
        json.addProperty("is_admin", false);
        json.addProperty("is_super_admin", false);
        json.addProperty("is_moderator", false);
        json.addProperty("is_journalist", false);
        json.addProperty("online", sessions.containsValue(user.id));
        if (withSso) json.add("sso_data", object("is_subscriber", false));
        return json;
    }

    // ---- conversations and comments

    private String conversationSpot(HttpExchange ex) {
        String spot = ex.getRequestHeaders().getFirst("x-spot-id");
        return spot == null || spot.isEmpty() ? "default" : spot;
    }

    /** The conversation named by id, or by the request's spot and post headers; made on first use. */
    private Conversation conversation(HttpExchange ex, String id) {
        if (id != null && conversations.containsKey(id)) return conversations.get(id);
        String spot = conversationSpot(ex);
        String post = ex.getRequestHeaders().getFirst("x-post-id");
        if (post == null || post.isEmpty()) post = "default";
        Conversation conversation = conversations.get(spot + "_" + post);
        if (conversation == null) {
            conversation = new Conversation();
            conversation.id = spot + "_" + post;
            conversation.spotId = spot;
            conversation.postId = post;
            conversations.put(conversation.id, conversation);
        }
        return conversation;
    }

    private Comment comment(JsonElement id) {
        Comment comment = id == null || id.isJsonNull() ? null : comments.get(id.getAsString());
        if (comment == null) throw new Fail(404, "No such comment: " + id);
        return comment;
    }

    private List<Comment> replies(Conversation conversation, Comment parent) {
        List<Comment> replies = new ArrayList<>();
        for (Comment c : conversation.comments) {
            if (parent.id.equals(c.parentId)) replies.add(c);
        }
        return replies;
    }

    private int descendants(Conversation conversation, Comment parent) {
        int count = 0;
        for (Comment reply : replies(conversation, parent)) {
            count += (reply.deleted ? 0 : 1) + descendants(conversation, reply);
        }
        return count;
    }

    private int score(Comment c) {
        int score = 0;
        for (int vote : c.votes.values()) score += vote;
        return score;
    }

    private int count(Comment c, int vote) {
        int count = 0;
        for (int v : c.votes.values()) if (v == vote) count++;
        return count;
    }

    private int liveMessages(Conversation conversation, boolean topLevel) {
        int count = 0;
        for (Comment c : conversation.comments) {
            if (!c.deleted && (c.parentId == null) == topLevel) count++;
        }
        return count;
    }

    /**
     * A page of the top-level comments (sorted as asked), or of one comment's replies when
     * parent_id is given: the offset counts back from the newest reply, as the app puts each page
     * of earlier replies above those it shows, and the page reads oldest first. Each comes with
     * up to `depth` levels of replies under it.
     */
    private JsonObject read(HttpExchange ex, JsonObject body) {
        User viewer = session(ex, false);
        Conversation conversation = conversation(ex, null);
        int offset = intOf(body, "offset", 0);
        int count = intOf(body, "count", 16);
        int depth = intOf(body, "depth", 2);
        String sortBy = body.has("sort_by") ? body.get("sort_by").getAsString() : "best";
        List<Comment> list;
        boolean ofReplies = body.has("parent_id") && !body.get("parent_id").isJsonNull();
        if (ofReplies) {
            list = replies(conversation, comment(body.get("parent_id")));
            Collections.reverse(list);
        } else {
            // Newest first by the order written, as comments written within one clock tick tie on time
            list = new ArrayList<>();
            for (Comment c : conversation.comments) if (c.parentId == null) list.add(0, c);
            switch (sortBy) {
                case "newest": break;
                case "oldest": Collections.reverse(list); break;
                case "best": list.sort(Comparator.comparingInt((Comment c) -> -score(c))); break;
                default: throw new Fail(400, "Unknown sort_by: " + sortBy);
            }
        }
        int end = Math.min(list.size(), offset + count);
        JsonObject userMap = new JsonObject();
        JsonArray page = new JsonArray();
        List<Comment> slice = new ArrayList<>(list.subList(Math.min(offset, end), end));
        if (ofReplies) Collections.reverse(slice);
        for (Comment c : slice) {
            page.add(commentJson(conversation, c, viewer, depth, userMap));
        }
        JsonObject json = object("conversation_id", conversation.id);
        json.add("comments", page);
        json.addProperty("has_next", end < list.size());
        json.addProperty("max_depth", 2);
        json.addProperty("messages_count", liveMessages(conversation, true) + liveMessages(conversation, false));
        json.addProperty("offset", end);
        json.addProperty("sort_by", sortBy);
        json.add("users", userMap);
        json.addProperty("read_only", false);
        JsonObject answer = object("conversation", json);
        if (viewer != null) answer.add("user", userJson(viewer, true));
        return answer;
    }

    private JsonObject commentJson(Conversation conversation, Comment c, User viewer, int depth, JsonObject userMap) {
        User author = users.get(c.userId);
        JsonObject own = new JsonObject();
        own.add(author.id, userJson(author, false));
        userMap.add(author.id, userJson(author, false));
        List<Comment> replies = replies(conversation, c);
        JsonArray shown = new JsonArray();
        if (depth > 0) {
            for (Comment reply : replies.subList(Math.max(0, replies.size() - REPLIES_SHOWN), replies.size())) {
                shown.add(commentJson(conversation, reply, viewer, depth - 1, userMap));
            }
        }
        JsonObject rank = object("ranks_up", count(c, 1));
        rank.addProperty("ranks_down", count(c, -1));
        rank.addProperty("ranked_by_current_user", viewer == null ? 0 : c.votes.getOrDefault(viewer.id, 0));
        JsonObject json = object("id", c.id);
        json.add("content", c.content);
        json.addProperty("deleted", c.deleted);
        json.addProperty("depth", c.depth);
        json.addProperty("edited", false);
        json.addProperty("has_next", replies.size() > shown.size());
        json.addProperty("offset", shown.size());
        json.add("parent_id", c.parentId == null ? JsonNull.INSTANCE : new JsonPrimitive(c.parentId));
        json.add("rank", rank);
        json.add("replies", shown);
        json.addProperty("replies_count", replies.size());
        json.addProperty("total_replies_count", descendants(conversation, c));
        json.addProperty("root_comment", c.rootId);
        json.addProperty("status", c.deleted ? "deleted" : "approved");
        json.addProperty("time", c.writtenAt);
        json.addProperty("user_id", c.userId);
        json.add("users", own);
        json.addProperty("written_at", c.writtenAt);
        json.addProperty("published", !c.deleted);
        if (c.additionalData != null) json.add("additional_data", c.additionalData);
        return json;
    }

    /** A comment, or a reply under parent_id, by the session's user; a guest names itself. */
    private JsonObject create(HttpExchange ex, JsonObject body) {
        User user = session(ex, true);
        String conversationId = body.has("conversation_id") && !body.get("conversation_id").isJsonNull()
                ? body.get("conversation_id").getAsString() : null;
        Conversation conversation = conversation(ex, conversationId);
        JsonArray content = new JsonArray();
        for (JsonElement part : body.getAsJsonArray("content")) {
            JsonObject in = part.getAsJsonObject();
            String type = in.get("type").getAsString();
            JsonObject out = object("id", "p" + ids.incrementAndGet());
            out.addProperty("type", type);
            if (type.equals("text") && !in.get("text").getAsString().trim().isEmpty()) {
                out.addProperty("text", in.get("text").getAsString());
            } else if (type.equals("animation") && in.has("src")) {
                out.addProperty("originalUrl", in.get("src").getAsString());
                if (in.has("previewSrc")) out.addProperty("url", in.get("previewSrc").getAsString());
            } else {
                continue;
            }
            content.add(out);
        }
        if (content.size() == 0) throw new Fail(400, "A comment needs text or a GIF");
        JsonObject metadata = body.has("metadata") ? body.getAsJsonObject("metadata") : new JsonObject();
        if (!user.registered && metadata.has("display_name")) {
            String name = metadata.get("display_name").getAsString().trim();
            if (!name.isEmpty()) user.displayName = name;
        }
        if (user.displayName == null) throw new Fail(400, "A guest gives a nickname");
        Comment c = new Comment();
        c.id = "c" + ids.incrementAndGet();
        c.conversationId = conversation.id;
        c.userId = user.id;
        c.content = content;
        c.writtenAt = c.updatedAt = System.currentTimeMillis() / 1000.0;
        c.rootId = c.id;
        if (body.has("parent_id") && !body.get("parent_id").isJsonNull()) {
            Comment parent = comment(body.get("parent_id"));
            if (!parent.conversationId.equals(conversation.id)) throw new Fail(400, "Parent is in another conversation");
            c.parentId = parent.id;
            c.rootId = parent.rootId;
            c.depth = parent.depth + 1;
            notify(parent.userId, "reply", c, user);
        }
        if (body.has("additional_data") && body.get("additional_data").isJsonObject()) {
            c.additionalData = body.getAsJsonObject("additional_data");
        }
        conversation.comments.add(c);
        conversation.typing.remove(user.id);
        comments.put(c.id, c);
        return commentJson(conversation, c, user, 0, new JsonObject());
    }

    /** One's own comment goes; one that has replies stays as a deleted placeholder above them. */
    private JsonObject delete(HttpExchange ex, JsonObject body) {
        User user = session(ex, true);
        Comment c = comment(body.get("message_id"));
        if (!c.userId.equals(user.id)) throw new Fail(403, "Only the author deletes a comment");
        Conversation conversation = conversations.get(c.conversationId);
        boolean soft = !replies(conversation, c).isEmpty();
        c.deleted = true;
        c.updatedAt = System.currentTimeMillis() / 1000.0;
        if (soft) {
            JsonObject empty = object("id", "p" + ids.incrementAndGet());
            empty.addProperty("type", "text");
            empty.addProperty("text", "");
            c.content = new JsonArray();
            c.content.add(empty);
        } else {
            conversation.comments.remove(c);
            comments.remove(c.id);
        }
        conversation.deleted.add(c);
        notifications.removeIf(n -> n.commentId.equals(c.id));
        JsonObject answer = object("comments_count", liveMessages(conversation, true));
        answer.addProperty("conversation_id", conversation.id);
        answer.addProperty("etag", conversation.comments.size() + conversation.deleted.size());
        answer.addProperty("id", c.id);
        answer.addProperty("messages_count", liveMessages(conversation, true) + liveMessages(conversation, false));
        answer.addProperty("soft_deleted", soft);
        return answer;
    }

    /** like / dislike set the user's vote (moving it from the other kind); toggle-* undo it. */
    private JsonObject rank(HttpExchange ex, JsonObject body) {
        User user = session(ex, true);
        Comment c = comment(body.get("message_id"));
        String operation = body.get("operation").getAsString();
        Integer old = c.votes.get(user.id);
        switch (operation) {
            case "like": c.votes.put(user.id, 1); break;
            case "dislike": c.votes.put(user.id, -1); break;
            case "toggle-like": if (Integer.valueOf(1).equals(old)) c.votes.remove(user.id); break;
            case "toggle-dislike": if (Integer.valueOf(-1).equals(old)) c.votes.remove(user.id); break;
            default: throw new Fail(400, "Unknown operation: " + operation);
        }
        c.updatedAt = System.currentTimeMillis() / 1000.0;
        if (operation.equals("like") && !Integer.valueOf(1).equals(old)) notify(c.userId, "like", c, user);
        JsonObject info = object("+", count(c, 1));
        info.addProperty("-", count(c, -1));
        info.addProperty("id", c.id);
        JsonObject answer = object(c.parentId == null ? "comment" : "reply", info);
        answer.addProperty("conversation_id", c.conversationId);
        answer.addProperty("operation", operation);
        return answer;
    }

    private JsonObject share(JsonObject body) {
        return object("reference", baseUrl + "comment/" + comment(body.get("message_id")).id);
    }

    /** The page a shared link opens: the comment's text. */
    private String commentPage(String id) {
        Comment c = comment(new JsonPrimitive(id));
        StringBuilder text = new StringBuilder();
        for (JsonElement part : c.content) {
            JsonObject p = part.getAsJsonObject();
            if (p.has("text")) text.append(html(p.get("text").getAsString()));
        }
        User author = users.get(c.userId);
        return "<html><body><p>" + text + "</p><p>" + html(String.valueOf(author.displayName)) + "</p></body></html>";
    }

    private JsonObject typing(HttpExchange ex, JsonObject body) {
        User user = session(ex, true);
        conversation(ex, body.get("conversation_id").getAsString()).typing.put(user.id, System.currentTimeMillis());
        return null;
    }

    /**
     * For each conversation asked about: the counts, the comments written, changed and deleted
     * since the request's timestamp (epoch seconds) and who is typing. next_fetch is the number of
     * seconds the SDK waits before its next poll.
     */
    private JsonObject realtime(JsonObject body) {
        long since = body.has("timestamp") ? body.get("timestamp").getAsLong() : 0;
        JsonObject asked = body.getAsJsonObject("data");
        JsonObject data = new JsonObject();
        String[] keys = {"conversation/count-messages", "conversation/typing-v2-count", "online/users",
                "conversation/new-messages", "conversation/updated-messages", "conversation/deleted-messages",
                "conversation/typing-v2-users"};
        for (String key : keys) data.add(key, new JsonObject());
        Set<String> ids = new HashSet<>();
        if (asked != null) {
            for (Map.Entry<String, JsonElement> topic : asked.entrySet()) {
                for (JsonElement item : topic.getValue().getAsJsonArray()) {
                    ids.add(item.getAsJsonObject().get("conversation_id").getAsString());
                }
            }
        }
        long now = System.currentTimeMillis();
        for (String id : ids) {
            Conversation conversation = conversations.get(id);
            if (conversation == null) continue;
            JsonObject counts = object("Replies", liveMessages(conversation, false));
            counts.addProperty("Comments", liveMessages(conversation, true));
            data.getAsJsonObject("conversation/count-messages").add(id, array(counts));
            JsonArray created = new JsonArray(), updated = new JsonArray(), deleted = new JsonArray();
            for (Comment c : conversation.comments) {
                if (c.writtenAt > since) {
                    created.add(commentJson(conversation, c, null, 0, new JsonObject()));
                } else if (c.updatedAt > since && !c.deleted) {
                    updated.add(commentJson(conversation, c, null, 0, new JsonObject()));
                }
            }
            for (Comment c : conversation.deleted) {
                if (c.updatedAt > since) deleted.add(commentJson(conversation, c, null, 0, new JsonObject()));
            }
            data.getAsJsonObject("conversation/new-messages").add(id, created);
            data.getAsJsonObject("conversation/updated-messages").add(id, updated);
            data.getAsJsonObject("conversation/deleted-messages").add(id, deleted);
            data.getAsJsonObject("online/users").add(id, new JsonArray());
            conversation.typing.values().removeIf(when -> now - when > TYPING_MILLIS);
            JsonArray typists = new JsonArray();
            for (String userId : conversation.typing.keySet()) {
                User u = users.get(userId);
                JsonObject typist = object("user_id", u.id);
                typist.addProperty("display_name", u.displayName);
                typist.addProperty("user_name", u.userName);
                typist.addProperty("registered", u.registered);
                typist.addProperty("image_id", u.imageId);
                typists.add(typist);
            }
            JsonObject overall = object("users", typists);
            overall.addProperty("count", typists.size());
            overall.addProperty("key", "overall");
            data.getAsJsonObject("conversation/typing-v2-users").add(id, array(overall));
            JsonObject typingCount = object("conversation_id", id);
            typingCount.addProperty("count", typists.size());
            data.getAsJsonObject("conversation/typing-v2-count").add(id, array(typingCount));
        }
        JsonObject answer = object("data", data);
        answer.addProperty("next_fetch", 5);
        answer.addProperty("timestamp", now / 1000);
        return answer;
    }

    // ---- notifications

    private void notify(String userId, String event, Comment c, User actor) {
        if (userId.equals(actor.id)) return;
        Notification n = new Notification();
        n.userId = userId;
        n.eventName = event;
        n.commentId = c.id;
        n.conversationId = c.conversationId;
        n.actorId = actor.id;
        n.updatedAt = System.currentTimeMillis() / 1000;
        notifications.add(n);
    }

    /** The user's unread notifications, newest first. */
    private JsonObject notificationsOf(User user) {
        JsonArray list = new JsonArray();
        for (int i = notifications.size() - 1; i >= 0; i--) {
            Notification n = notifications.get(i);
            if (!n.userId.equals(user.id) || n.read) continue;
            Conversation conversation = conversations.get(n.conversationId);
            User actor = users.get(n.actorId);
            JsonObject who = object("created_at", n.updatedAt);
            who.addProperty("display_name", String.valueOf(actor.displayName));
            who.addProperty("avatar", actor.imageId);
            JsonObject json = object("event_name", n.eventName);
            json.addProperty("entity_id", n.commentId);
            json.addProperty("post_title", conversation.postId);
            json.addProperty("origin_url", conversation.hostUrl != null ? conversation.hostUrl : baseUrl);
            json.addProperty("spot_name", conversation.spotId);
            json.add("message", object("id", n.commentId));
            json.add("users", array(who));
            json.addProperty("updated_at", n.updatedAt);
            list.add(json);
        }
        JsonObject cursor = object("offset", list.size());
        cursor.addProperty("has_next", false);
        JsonObject answer = object("notifications", list);
        answer.add("cursor", cursor);
        return answer;
    }

    private JsonObject markRead(HttpExchange ex, JsonObject body) {
        User user = session(ex, true);
        String event = body.get("event_type").getAsString();
        String entity = body.get("entity_id").getAsString();
        for (Notification n : notifications) {
            if (n.userId.equals(user.id) && n.eventName.equals(event) && n.commentId.equals(entity)) n.read = true;
        }
        return null;
    }

    // ---- profiles

    private JsonObject profile(HttpExchange ex, String userId) {
        User viewer = session(ex, false);
        User user = user(userId);
        int likes = 0, likesReceived = 0, dislikesReceived = 0, written = 0;
        for (Comment c : comments.values()) {
            if (Integer.valueOf(1).equals(c.votes.get(user.id))) likes++;
            if (c.userId.equals(user.id) && !c.deleted) {
                written++;
                likesReceived += count(c, 1);
                dislikesReceived += count(c, -1);
            }
        }
        JsonObject base = object("id", user.id);
        base.addProperty("image_id", user.imageId);
        base.addProperty("display_name", user.displayName);
        // "followed": the viewer follows this user (the profile's follow button); "following": the other way.
        base.addProperty("following", viewer != null && user.following.contains(viewer.id));
        base.addProperty("followed", viewer != null && viewer.following.contains(user.id));
        base.addProperty("number_of_likes_received", likesReceived);
        base.addProperty("user_name", user.userName);
        base.addProperty("score", likesReceived - dislikesReceived);
        base.addProperty("is_online", sessions.containsValue(user.id));
        base.addProperty("private_profile", false);
        base.addProperty("registered", user.registered);
        base.addProperty("location", "");
        for (String role : new String[] {"is_admin", "is_super_admin", "is_moderator", "is_journalist"}) {
            base.addProperty(role, false);
        }
        JsonObject summary = object("total_likes", likes);
        summary.addProperty("total_likes_received", likesReceived);
        summary.addProperty("total_comments", written);
        int mutual = 0;
        if (viewer != null) {
            for (String followee : user.following) if (viewer.following.contains(followee)) mutual++;
        }
        JsonObject answer = object("base", base);
        answer.add("summary", summary);
        answer.addProperty("mutual", mutual);
        return answer;
    }

    /** The user's comments and replies, newest first, a page at a time. */
    private JsonObject activity(HttpExchange ex, String userId) {
        User user = user(userId);
        Map<String, String> query = query(ex);
        int offset = Integer.parseInt(query.getOrDefault("offset", "0"));
        int count = Integer.parseInt(query.getOrDefault("count", "10"));
        List<Comment> mine = new ArrayList<>();
        for (Comment c : comments.values()) if (c.userId.equals(user.id) && !c.deleted) mine.add(c);
        mine.sort(Comparator.comparingDouble((Comment c) -> c.writtenAt).reversed());
        int end = Math.min(mine.size(), offset + count);
        JsonArray items = new JsonArray();
        JsonObject userMap = new JsonObject();
        userMap.add(user.id, userJson(user, false));
        for (Comment c : mine.subList(Math.min(offset, end), end)) {
            JsonArray text = new JsonArray();
            for (JsonElement part : c.content) {
                JsonObject p = part.getAsJsonObject();
                if (!p.has("text")) continue;
                JsonObject t = object("type", "text");
                t.addProperty("text", p.get("text").getAsString());
                text.add(t);
            }
            JsonObject message = object("type", c.parentId == null ? "comment" : "reply");
            message.addProperty("time", c.writtenAt);
            message.add("content", text);
            if (c.parentId != null && comments.containsKey(c.parentId)) {
                message.addProperty("reply_to", users.get(comments.get(c.parentId).userId).displayName);
            }
            Conversation conversation = conversations.get(c.conversationId);
            JsonObject about = object("description", conversation.hostUrl != null ? conversation.hostUrl : conversation.id);
            JsonObject data = object("messages", array(message));
            data.add("conversation", about);
            items.add(object("data", data));
        }
        JsonObject cursor = object("offset", end);
        cursor.addProperty("count", count);
        cursor.addProperty("has_next", end < mine.size());
        JsonObject answer = object("items", items);
        answer.add("users", userMap);
        answer.add("cursor", cursor);
        return answer;
    }

    // ---- plumbing

    private static JsonObject object(String key, Object value) {
        JsonObject json = new JsonObject();
        if (value instanceof JsonElement) json.add(key, (JsonElement) value);
        else if (value instanceof Boolean) json.addProperty(key, (Boolean) value);
        else if (value instanceof Number) json.addProperty(key, (Number) value);
        else json.addProperty(key, (String) value);
        return json;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static int intOf(JsonObject body, String key, int otherwise) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsInt() : otherwise;
    }
}
