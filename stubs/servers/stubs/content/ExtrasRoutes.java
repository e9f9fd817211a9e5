/*
 * Replacement for the outside services the app's embeds reach (tweet and Instagram oEmbed, the
 * channel finder's listings), served by the content server from stubs/content/extras.json.
 */
package stubs.content;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Routes, on the content host (any path prefix before them is accepted):
 * <ul>
 * <li>{@code GET oembed?url=…&maxwidth=…}: the oEmbed of a stored post: {@code html} (a quote of
 * the post) and {@code width} (no more than maxwidth);</li>
 * <li>{@code GET channels?zip=…} with an {@code Authorization: Basic …} header: an HTML page
 * of the channels for that zip code (401 without the header).</li>
 * </ul>
 */
final class ExtrasRoutes {

    private static final Pattern OEMBED = Pattern.compile("(?:^|.*/)oembed/?$");
    private static final Pattern CHANNELS = Pattern.compile("(?:^|.*/)channels/?$");

    private final JsonObject data;

    ExtrasRoutes(Path dataDir) throws IOException {
        Path file = dataDir.resolve("extras.json");
        data = Files.isRegularFile(file)
                ? JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject()
                : new JsonObject();
    }

    /** The answer for the path: a JSON element, an HTML page (String), or null when no route matches. */
    synchronized Object answer(String path, Map<String, String> query, String authorization) {
        if (OEMBED.matcher(path).matches()) {
            return oembed(query.getOrDefault("url", ""), query.get("maxwidth"));
        } else if (CHANNELS.matcher(path).matches()) {
            return authorization != null && authorization.startsWith("Basic ")
                    ? channelsPage(query.getOrDefault("zip", "")) : Integer.valueOf(401);
        }
        return null;
    }

    private JsonObject oembed(String url, String maxWidth) {
        JsonObject posts = section("posts");
        if (!posts.has(url)) {
            return null;
        }
        JsonObject post = posts.getAsJsonObject(url);
        int width = post.has("width") ? post.get("width").getAsInt() : 550;
        if (maxWidth != null && maxWidth.matches("\\d{1,6}")) {
            width = Math.min(width, Integer.parseInt(maxWidth));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "rich");
        answer.addProperty("url", url);
        answer.addProperty("author_name", post.get("author").getAsString());
        answer.addProperty("width", width);
        answer.addProperty("html", "<blockquote class=\"embed\"><p>" + escape(post.get("text").getAsString())
                + "</p>&mdash; " + escape(post.get("author").getAsString()) + " <a href=\"" + escape(url) + "\">"
                + escape(url) + "</a></blockquote>");
        return answer;
    }

    private String channelsPage(String zip) {
        JsonObject byZip = section("channels");
        StringBuilder page = new StringBuilder("<html><head><title>Channel Finder ").append(escape(zip))
                .append("</title></head><body><h1>Channels for ").append(escape(zip)).append("</h1>");
        if (!byZip.has(zip)) {
            page.append("<p>No listings found for this zip code.</p>");
        } else {
            page.append("<ul>");
            for (JsonElement channel : byZip.getAsJsonArray(zip)) {
                JsonObject c = channel.getAsJsonObject();
                page.append("<li>").append(escape(c.get("provider").getAsString())).append(": channel ")
                        .append(escape(c.get("channel").getAsString())).append("</li>");
            }
            page.append("</ul>");
        }
        return page.append("</body></html>").toString();
    }

    /** The object at data[name], created empty when absent. */
    private JsonObject section(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
