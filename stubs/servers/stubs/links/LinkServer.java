/*
 * Replacement for the newsletter and click-tracking link hosts that the app's deep links name: a
 * small HTTP proxy on 127.0.0.1 that answers each stored link with a redirect to the address it
 * stands for. Point the app's link proxy setting (pref "link_proxy" in "newskit") at the URL it
 * prints; the app then resolves link redirects through it.
 */
package stubs.links;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stubs.Http;

/**
 * Requests come in proxy form ({@code GET http://host/path}) or with a Host header; a stored link
 * (host and path) answers {@code 301} with its target in {@code Location}, any other address
 * {@code 404}, as it is no link this server knows.
 */
public final class LinkServer {

    private static final Map<String, String> LINKS = new ConcurrentHashMap<>();
    private static HttpServer server;

    private LinkServer() {}

    /** Starts the proxy on 127.0.0.1 (port 0: any free one) and returns its URL. A running one is stopped first. */
    public static synchronized String start(int port) throws IOException {
        stop();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Stops the proxy, if it runs, and forgets its links. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        LINKS.clear();
    }

    /** Stores the link (an absolute URL) that redirects to target. */
    public static void addLink(String link, String target) {
        LINKS.put(key(URI.create(link).getHost(), URI.create(link).getRawPath()), target);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        String target = host == null ? null : LINKS.get(key(host.replaceFirst(":\\d+$", ""), uri.getRawPath()));
        if (target == null) {
            Http.send(exchange, 404, "text/plain", "No such link: " + uri);
        } else {
            exchange.getResponseHeaders().set("Location", target);
            Http.send(exchange, 301, "text/plain", "");
        }
    }

    private static String key(String host, String path) {
        return host.toLowerCase() + (path == null || path.isEmpty() ? "/" : path);
    }

    /** Usage: {@code LinkServer [port] [link target]…}; port 0 (the default) takes a free one. */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        for (int i = 1; i + 1 < args.length; i += 2) {
            addLink(args[i], args[i + 1]);
        }
    }
}
