/*
 * Replacement for the content API that the app reads (apps, theaters, editions, manifest,
 * search) and for the files its content links to: a small HTTP server on 127.0.0.1 serving the
 * data files of stubs/content. Point the app's content host setting at the base URL it prints.
 */
package stubs.content;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes, as the app's endpoint configs build them on the content host (any path prefix before
 * them is accepted, so a host with a path of its own works too):
 * <ul>
 * <li>{@code GET apps/{app}}: the app;</li>
 * <li>{@code GET apps/{app}/theaters/{theater}?screen_ids=a,b}: the theater with those screens
 * (none named: its first screens; theater {@code search}: the articles matching the query in
 * screen_ids; theater {@code slug-article}: articles by the slug of their share URL); {@code POST}
 * the same path with a JSON body that names the
 * screens ({"screens":[{"id":…}]} or a screen query {"id":…});</li>
 * <li>{@code GET editions/{id}}, {@code GET manifest.json};</li>
 * <li>{@code GET NYPOST_WORDPRESS/collections/{id}?cursor=…&after=…}: a page of a collection,
 * or of the articles that match the query {id};</li>
 * <li>{@code GET media/{file}}: the images, PDF, audio and web pages that the content links to;</li>
 * <li>the routes of {@link ExtrasRoutes}: oEmbed, channel finder.</li>
 * </ul>
 * JSON answers carry an ETag and answer {@code If-None-Match} with 304.
 */
public final class ContentServer {

    private static final Pattern THEATER = Pattern.compile("(?:^|.*/)apps/([^/]+)/theaters/([^/]+)/?$");
    private static final Pattern APP = Pattern.compile("(?:^|.*/)apps/([^/]+)/?$");
    private static final Pattern EDITION = Pattern.compile("(?:^|.*/)editions/([^/]+?)(?:\\.json)?/?$");
    private static final Pattern MANIFEST = Pattern.compile("(?:^|.*/)manifest\\.json$");
    private static final Pattern SEARCH = Pattern.compile("(?:^|.*/)NYPOST_WORDPRESS/collections/([^/]*)/?$");
    private static final Pattern MEDIA = Pattern.compile("(?:^|.*/)media/([A-Za-z0-9._-]+)$");
    private static final Map<String, String> MEDIA_TYPES = Map.of(
            "png", "image/png", "jpg", "image/jpeg", "pdf", "application/pdf",
            "wav", "audio/wav", "mp3", "audio/mpeg", "mp4", "video/mp4", "html", "text/html; charset=utf-8");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    private final ContentStore store;
    private final ExtrasRoutes extras;

    private ContentServer(ContentStore store, ExtrasRoutes extras) {
        this.store = store;
        this.extras = extras;
    }

    /**
     * Starts the server on 127.0.0.1 with the data of stubs/content (found from the working
     * directory up, or named by the system property {@code content.dir}).
     *
     * @param port the port, or 0 for any free one
     * @return the base URL, without a trailing slash, e.g. {@code http://127.0.0.1:8123}: the
     *     content host, to which the endpoint paths are joined with one slash
     */
    public static String start(int port) throws IOException {
        return start(port, dataDir());
    }

    /** As {@link #start(int)}, with the data folder given. A running server is stopped first. */
    public static synchronized String start(int port, Path dataDir) throws IOException {
        stop();
        ContentServer content = new ContentServer(new ContentStore(dataDir), new ExtrasRoutes(dataDir));
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/", exchange -> {
            try {
                content.handle(exchange);
            } catch (RuntimeException e) {
                content.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "content-server");
            thread.setDaemon(true);
            return thread;
        });
        created.setExecutor(executor);
        created.start();
        server = created;
        baseUrl = "http://127.0.0.1:" + created.getAddress().getPort();
        return baseUrl;
    }

    /** Stops the server, if it runs. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            baseUrl = null;
        }
    }

    /** The base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Usage: {@code ContentServer [port [data folder]]}; port 0 (the default) takes a free one. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String url = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println(url);
        // The server's dispatcher thread keeps the process running until it is killed.
    }

    private static Path dataDir() throws IOException {
        String configured = System.getProperty("content.dir");
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve("stubs").resolve("content");
            if (Files.isRegularFile(candidate.resolve("app.json"))) {
                return candidate;
            }
        }
        throw new IOException("stubs/content not found from " + Paths.get("").toAbsolutePath()
                + "; set -Dcontent.dir");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        boolean post = "POST".equals(method);
        if (!post && !"GET".equals(method) && !"HEAD".equals(method)) {
            send(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Matcher m;
        Object extra = extras.answer(path, query, exchange.getRequestHeaders().getFirst("Authorization"));
        if (extra instanceof String || extra instanceof Integer) {
            boolean page = extra instanceof String;
            send(exchange, page ? 200 : (Integer) extra, page ? "text/html; charset=utf-8" : "text/plain",
                    String.valueOf(extra).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement answer = (JsonElement) extra;
        if (answer != null) {
            // answered by an extras route
        } else if ((m = THEATER.matcher(path)).matches()) {
            if (store.app(decode(m.group(1))) != null) {
                String theaterId = decode(m.group(2));
                List<String> screenIds = post ? postedScreenIds(exchange.getRequestBody())
                        : ContentStore.SEARCH_THEATER.equals(theaterId) && query.containsKey("screen_ids")
                        ? List.of(query.get("screen_ids"))
                        : ContentStore.screenIds(query.get("screen_ids"));
                answer = store.theater(theaterId, screenIds);
            }
        } else if (post) {
            send(exchange, 405, "text/plain", "method not allowed".getBytes(StandardCharsets.UTF_8));
            return;
        } else if ((m = APP.matcher(path)).matches()) {
            answer = store.app(decode(m.group(1)));
        } else if ((m = EDITION.matcher(path)).matches()) {
            answer = store.edition(decode(m.group(1)));
        } else if (MANIFEST.matcher(path).matches()) {
            answer = store.manifest();
        } else if ((m = SEARCH.matcher(path)).matches()) {
            String after = query.get("after");
            if (after == null || after.isEmpty()) {
                after = query.get("cursor");
            }
            answer = store.searchResult(decode(m.group(1)), after == null || after.isEmpty() ? null : after);
        } else if ((m = MEDIA.matcher(path)).matches()) {
            sendFile(exchange, store.mediaDir().resolve(m.group(1)));
            return;
        }
        if (answer == null) {
            send(exchange, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String base = "http://" + host(exchange);
        byte[] body = GSON.toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        String etag = "\"" + sha1(body) + "\"";
        exchange.getResponseHeaders().set("ETag", etag);
        exchange.getResponseHeaders().set("Cache-Control", "max-age=60");
        if (etag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            exchange.sendResponseHeaders(304, -1);
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", body);
    }

    /** The host and port the client reached, so links in the content lead back to this server. */
    private static String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return host != null && !host.isEmpty() ? host : "127.0.0.1:" + exchange.getLocalAddress().getPort();
    }

    /** Screen ids of a POST body: {"screens":[{"id":…}, …]} or a single screen query {"id":…}. */
    private static List<String> postedScreenIds(InputStream body) throws IOException {
        List<String> ids = new ArrayList<>();
        String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return ids;
        }
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        if (json.has("screens")) {
            for (JsonElement screen : json.getAsJsonArray("screens")) {
                ids.add(screen.getAsJsonObject().get("id").getAsString());
            }
        } else if (json.has("id")) {
            ids.add(json.get("id").getAsString());
        }
        return ids;
    }

    private void sendFile(HttpExchange exchange, Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String type = MEDIA_TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream");
        exchange.getResponseHeaders().set("Cache-Control", "max-age=3600");
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                // Percent-escapes are undone; a '+' stays a '+' here, as the app's URI builder
                // writes a space as %20.
                params.putIfAbsent(percentDecode(key), eq < 0 ? "" : percentDecode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    private static String percentDecode(String value) {
        return URLDecoder.decode(value.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** Form decoding ('+' and %20 are spaces), as the app's search encodes its query. */
    static String decode(String value) {
        try {
            return URLDecoder.decode(value, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return value;
        }
    }

    private static String sha1(byte[] body) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(body)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
