/*
 * Replacement for the content API that the app reads (apps, theaters, editions, manifest,
 * search): the content it serves, read from the JSON data files of stubs/content.
 */
package stubs.content;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app, its theaters, editions and manifest as stored, and what the server derives from them:
 * the screens a request names, one page of a long collection screen at a time, and the stored
 * articles that match a search query. Every answer is a fresh copy; the stored data is never
 * changed. The placeholder {@code {base}} in the data stands for the server's base URL and is
 * put in by the server.
 */
final class ContentStore {

    /** Frames per page of a collection screen; the rest follow through the screen's cursor. */
    static final int PAGE_SIZE = 6;
    /** Screens sent for a theater request that names none. */
    static final int FIRST_SCREENS = 3;
    /** The theater that answers search queries, as the app's search names it. */
    static final String SEARCH_THEATER = "search";
    /** The theater that deep links name: article screens by the slug of their share URL. */
    static final String SLUG_THEATER = "slug-article";

    private static final Pattern PAGE_CURSOR = Pattern.compile("^(.+)~(\\d{1,6})$");
    private static final Pattern SEARCH_CURSOR = Pattern.compile("^search~(\\d{1,6})~(.*)$", Pattern.DOTALL);
    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}]+");

    private static final Gson GSON_LIST = new Gson();

    private final Path root;
    private final JsonObject app;
    private final JsonObject manifest;
    private final Map<String, JsonObject> theaters = new HashMap<>();
    private final Map<String, JsonObject> editions = new HashMap<>();

    ContentStore(Path root) throws IOException {
        this.root = root;
        this.app = read(root.resolve("app.json"));
        this.manifest = read(root.resolve("manifest.json"));
        readAll(root.resolve("theaters"), theaters);
        readAll(root.resolve("editions"), editions);
    }

    Path mediaDir() {
        return root.resolve("media");
    }

    /** The app of that id, or null. */
    JsonObject app(String id) {
        return id.equals(app.get("id").getAsString()) ? app.deepCopy() : null;
    }

    JsonObject manifest() {
        return manifest.deepCopy();
    }

    /** The edition of that id, or null. */
    JsonObject edition(String id) {
        JsonObject edition = editions.get(id);
        return edition == null ? null : edition.deepCopy();
    }

    /**
     * The theater with the screens asked for, in the order asked; with none asked, its first
     * screens. A collection screen longer than a page is cut to one page, and the id
     * {@code <screen>~<page>} names its later pages. The search theater answers its screen id as
     * a query (its one id, commas and all); the slug theater answers article slugs. Null when the theater or every screen asked for is unknown.
     */
    JsonObject theater(String id, List<String> screenIds) {
        if (SLUG_THEATER.equals(id) && !theaters.containsKey(id)) {
            return slugTheater(screenIds);
        }
        JsonObject stored = theaters.get(id);
        if (stored == null) {
            return null;
        }
        JsonObject theater = stored.deepCopy();
        theater.remove("screens");
        JsonArray screens = new JsonArray();
        if (SEARCH_THEATER.equals(id)) {
            screens.add(searchScreen(screenIds.isEmpty() ? "" : screenIds.get(0)));
        } else if (screenIds.isEmpty()) {
            JsonArray all = stored.getAsJsonArray("screens");
            for (int i = 0; i < Math.min(FIRST_SCREENS, all.size()); i++) {
                addScreen(stored, all.get(i).getAsJsonObject().get("id").getAsString(), screens);
            }
        } else {
            for (String screenId : screenIds) {
                addScreen(stored, screenId, screens);
            }
            if (screens.size() == 0) {
                return null;
            }
        }
        theater.add("screens", screens);
        return theater;
    }

    /**
     * The article screens whose share URL ends in the slugs asked for, each under its slug as
     * screen id, in the first article theater that holds one. Null when no slug is known.
     */
    private JsonObject slugTheater(List<String> slugs) {
        for (JsonObject stored : theaters.values()) {
            if (!"article".equals(stored.get("type").getAsString())) {
                continue;
            }
            JsonArray screens = new JsonArray();
            for (String slug : slugs) {
                for (JsonElement element : stored.getAsJsonArray("screens")) {
                    JsonObject screen = element.getAsJsonObject();
                    if (slug.equals(slug(string(storedMetadata(screen), "shareUrl")))) {
                        JsonObject copy = screen.deepCopy();
                        copy.addProperty("id", slug);
                        screens.add(copy);
                        break;
                    }
                }
            }
            if (screens.size() > 0) {
                JsonObject theater = stored.deepCopy();
                theater.addProperty("id", SLUG_THEATER);
                theater.add("screenIds", GSON_LIST.toJsonTree(slugs));
                theater.add("screens", screens);
                return theater;
            }
        }
        return null;
    }

    /** The last path segment of a URL: "https://host/2026/12/16/some-title/" gives "some-title". */
    private static String slug(String url) {
        String path = url.replaceAll("[?#].*$", "").replaceAll("/+$", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private void addScreen(JsonObject theater, String requestedId, JsonArray out) {
        String screenId = requestedId;
        int page = 1;
        Matcher cursor = PAGE_CURSOR.matcher(requestedId);
        if (findScreen(theater, requestedId) == null && cursor.matches()) {
            screenId = cursor.group(1);
            page = Integer.parseInt(cursor.group(2));
        }
        JsonObject stored = findScreen(theater, screenId);
        if (stored == null) {
            return;
        }
        JsonObject screen = stored.deepCopy();
        if ("collection".equals(theater.get("type").getAsString())) {
            JsonArray frames = stored.getAsJsonArray("frames");
            int from = (page - 1) * PAGE_SIZE;
            if (page < 1 || (page > 1 && from >= frames.size())) {
                return;
            }
            screen.add("frames", slice(frames, from, from + PAGE_SIZE));
            screen.addProperty("id", requestedId);
            boolean more = from + PAGE_SIZE < frames.size();
            metadata(screen).addProperty("cursor", more ? screenId + "~" + (page + 1) : "");
        }
        out.add(screen);
    }

    private static JsonObject findScreen(JsonObject theater, String screenId) {
        for (JsonElement screen : theater.getAsJsonArray("screens")) {
            if (screenId.equals(screen.getAsJsonObject().get("id").getAsString())) {
                return screen.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * One page of search results as a collection screen. The screen id is a query (URL-encoded,
     * as the app's search sends it) or the cursor {@code search~<offset>~<query>} that the
     * previous page gave; the next cursor is in the metadata, empty after the last page.
     */
    private JsonObject searchScreen(String screenId) {
        String query;
        int offset = 0;
        Matcher cursor = SEARCH_CURSOR.matcher(screenId);
        if (cursor.matches()) {
            offset = Integer.parseInt(cursor.group(1));
            query = cursor.group(2);
        } else {
            query = ContentServer.decode(screenId);
        }
        List<Hit> hits = search(query);
        JsonArray frames = new JsonArray();
        for (int i = offset; i < Math.min(offset + PAGE_SIZE, hits.size()); i++) {
            frames.add(tile(hits.get(i)));
        }
        JsonObject screen = new JsonObject();
        screen.addProperty("id", offset == 0 ? SEARCH_THEATER : screenId);
        screen.add("frames", frames);
        JsonObject metadata = metadata(screen);
        metadata.addProperty("object", "collection");
        metadata.addProperty("name", "Search");
        metadata.addProperty("sectionName", "Search");
        metadata.addProperty("backgroundColorID", "white");
        boolean more = offset + PAGE_SIZE < hits.size();
        metadata.addProperty("cursor", more ? "search~" + (offset + PAGE_SIZE) + "~" + query : "");
        return screen;
    }

    /**
     * The answer of the search endpoint for a collection id (one page of that collection
     * screen's frames) or, when no collection screen has that id, for a search query. The cursor
     * is the offset of the page; "after" names the next page, "before" the previous one.
     */
    JsonObject searchResult(String collectionId, String after) {
        int offset = 0;
        if (after != null && after.matches("\\d{1,6}")) {
            offset = Integer.parseInt(after);
        }
        List<JsonObject> items = new ArrayList<>();
        JsonObject collectionScreen = collectionScreen(collectionId);
        if (collectionScreen != null) {
            for (JsonElement frame : collectionScreen.getAsJsonArray("frames")) {
                items.add(frame.getAsJsonObject());
            }
        } else {
            for (Hit hit : search(collectionId)) {
                items.add(tile(hit));
            }
        }
        JsonArray results = new JsonArray();
        for (int i = offset; i < Math.min(offset + PAGE_SIZE, items.size()); i++) {
            results.add(items.get(i).deepCopy());
        }
        JsonObject cursors = new JsonObject();
        cursors.addProperty("before", offset > 0 ? String.valueOf(Math.max(0, offset - PAGE_SIZE)) : null);
        cursors.addProperty("after", offset + PAGE_SIZE < items.size() ? String.valueOf(offset + PAGE_SIZE) : null);
        JsonObject requestCursors = new JsonObject();
        requestCursors.addProperty("after", after);
        JsonObject request = new JsonObject();
        request.addProperty("collectionId", collectionId);
        request.add("cursors", requestCursors);
        request.addProperty("limit", PAGE_SIZE);
        JsonObject result = new JsonObject();
        result.add("results", results);
        result.add("cursors", cursors);
        result.add("request", request);
        return result;
    }

    private JsonObject collectionScreen(String screenId) {
        for (JsonObject theater : theaters.values()) {
            if ("collection".equals(theater.get("type").getAsString())) {
                JsonObject screen = findScreen(theater, screenId);
                if (screen != null) {
                    return screen;
                }
            }
        }
        return null;
    }

    /**
     * The stored article screens in which every word of the query starts a word of the article's
     * text (title, labels, captions, body...), best first: title hits count three times, then
     * newer articles first.
     */
    List<Hit> search(String query) {
        List<String> words = words(query);
        List<Hit> found = new ArrayList<>();
        if (words.isEmpty()) {
            return found;
        }

        for (JsonObject theater : theaters.values()) {
            if (!"article".equals(theater.get("type").getAsString())) {
                continue;
            }
            for (JsonElement element : theater.getAsJsonArray("screens")) {
                JsonObject screen = element.getAsJsonObject();
                List<String> title = words(string(storedMetadata(screen), "title"));
                List<String> text = new ArrayList<>();
                collectText(screen.get("frames"), text);
                List<String> body = words(String.join(" ", text));
                int score = 0;
                boolean all = true;
                for (String word : words) {
                    int hits = 3 * count(title, word) + count(body, word);
                    all &= hits > 0;
                    score += hits;
                }
                if (all) {
                    found.add(new Hit(screen, theater.get("id").getAsString(), score));
                }
            }
        }
        found.sort(Comparator.comparingInt(Hit::score).reversed()
                .thenComparing(hit -> string(storedMetadata(hit.screen()), "createdAt"), Comparator.reverseOrder()));
        return found;
    }

    /** A stored article screen that matches a query, the theater that holds it, and its score. */
    record Hit(JsonObject screen, String theaterId, int score) {
    }

    private static int count(List<String> words, String prefix) {
        int count = 0;
        for (String word : words) {
            if (word.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        Matcher matcher = WORD.matcher(text.toLowerCase(Locale.ROOT));
        while (matcher.find()) {
            words.add(matcher.group());
        }
        return words;
    }

    /** Every "text" value under the element: the texts that the frames show. */
    private static void collectText(JsonElement element, List<String> out) {
        if (element == null || element.isJsonNull() || element.isJsonPrimitive()) {
            return;
        }
        if (element.isJsonArray()) {
            for (JsonElement child : element.getAsJsonArray()) {
                collectText(child, out);
            }
            return;
        }
        for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonPrimitive() && ("text".equals(entry.getKey()) || "caption".equals(entry.getKey()))) {
                out.add(value.getAsString());
            } else {
                collectText(value, out);
            }
        }
    }

    /** An article tile (frame type "article") that opens the article screen. */
    private static JsonObject tile(Hit hit) {
        JsonObject article = hit.screen();
        JsonObject metadata = storedMetadata(article);
        JsonObject tile = new JsonObject();
        tile.addProperty("type", "article");
        tile.addProperty("id", "result-" + article.get("id").getAsString());
        tile.addProperty("portraitLayoutID", "default");
        tile.addProperty("landscapeLayoutID", "default");
        tile.addProperty("style", "nyp-headline");
        tile.addProperty("articleId", article.get("id").getAsString());
        tile.addProperty("theaterId", hit.theaterId());
        tile.addProperty("shareUrl", string(metadata, "shareUrl"));
        tile.add("title", text(string(metadata, "title"), "headline"));
        tile.add("label", text(string(metadata, "label"), "label-headline"));
        String date = string(metadata, "createdAt");
        tile.add("date", text(date.length() >= 10 ? date.substring(0, 10) : date, "articleDate"));
        if (metadata.has("thumbnail")) {
            tile.add("image", metadata.get("thumbnail").deepCopy());
        }
        tile.addProperty("showBookmark", true);
        return tile;
    }

    private static JsonObject text(String value, String styleId) {
        JsonObject text = new JsonObject();
        text.addProperty("text", value);
        text.addProperty("textStyleID", styleId);
        return text;
    }

    private static JsonObject metadata(JsonObject screen) {
        if (!screen.has("metadata") || !screen.get("metadata").isJsonObject()) {
            screen.add("metadata", new JsonObject());
        }
        return screen.getAsJsonObject("metadata");
    }

    /** The screen's metadata as stored, or an empty object; the screen is left as it is. */
    private static JsonObject storedMetadata(JsonObject screen) {
        JsonElement metadata = screen.get("metadata");
        return metadata != null && metadata.isJsonObject() ? metadata.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray slice(JsonArray array, int from, int to) {
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(to, array.size()); i++) {
            out.add(array.get(i));
        }
        return out;
    }

    /** Screen ids from a comma list, blanks dropped, each once. */
    static List<String> screenIds(String list) {
        Set<String> ids = new LinkedHashSet<>();
        if (list != null) {
            for (String id : list.split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return new ArrayList<>(ids);
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Reads {@code <id>.json} of the folder as the object {@code id}; a file {@code <id>.<more>.json}
     * adds its members to it: its lists (screens, screen ids) to the end of the stored ones, its
     * objects (styles, layouts) member by member.
     */
    private static void readAll(Path dir, Map<String, JsonObject> out) throws IOException {
        try (var files = Files.list(dir)) {
            for (Path file : (Iterable<Path>) files.sorted(Comparator.comparing((Path f) -> f.getFileName().toString().split("\\.").length)
                    .thenComparing(Comparator.naturalOrder()))::iterator) {
                String name = file.getFileName().toString();
                if (name.endsWith(".json")) {
                    String id = name.substring(0, name.indexOf('.'));
                    JsonObject read = read(file);
                    JsonObject stored = out.putIfAbsent(id, read);
                    if (stored != null) {
                        merge(stored, read);
                    }
                }
            }
        }
    }

    private static void merge(JsonObject stored, JsonObject added) {
        for (Map.Entry<String, JsonElement> member : added.entrySet()) {
            JsonElement old = stored.get(member.getKey());
            if (old == null) {
                stored.add(member.getKey(), member.getValue());
            } else if (old.isJsonArray() && member.getValue().isJsonArray()) {
                old.getAsJsonArray().addAll(member.getValue().getAsJsonArray());
            } else if (old.isJsonObject() && member.getValue().isJsonObject()) {
                merge(old.getAsJsonObject(), member.getValue().getAsJsonObject());
            }
        }
    }
}
