package com.wellarex.nypost.comments;

import com.wellarex.nypost.ContentServerTest;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import landaZo.core.R;
import landaZo.core.presentation.flow.conversation.ConversationActivity;
import org.robolectric.Robolectric;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import landaZo.core.data.remote.di.NetworkModule;
import stubs.comments.CommentsServer;

/**
 * Other readers of an article: each gets a session from the comments server and writes comments
 * and replies to the article's conversation as the SDK writes them.
 */
final class Readers {
    static final String SPOT = "YOUR_LANDAZO_SPOT_ID";

    private final String postId;
    private final String name;
    private String token = "";

    Readers(String postId, String name) {
        this.postId = postId;
        this.name = name;
    }

    /** Points the SDK at the comments server; the server and the SDK's graph live as long as the sandbox. */
    static void pointSdkAtServer() throws IOException {
        NetworkModule.Companion.setBaseUrl(CommentsServer.start(0));
    }

    /** Signs the reader in on the server's social login page: a registered user, no longer a guest. */
    Readers register() throws IOException {
        if (token.isEmpty()) call("user/data", "POST", new JsonObject());
        new URL(CommentsServer.start(0) + "user/social/google/complete?token=" + token + "&display_name=" + name).openStream().close();
        return this;
    }

    /** Writes a comment, or a reply under parentId; answers its id. */
    String write(String text, String parentId) throws IOException {
        if (token.isEmpty()) call("user/data", "POST", new JsonObject());
        JsonObject part = new JsonObject();
        part.addProperty("type", "text");
        part.addProperty("text", text);
        JsonArray content = new JsonArray();
        content.add(part);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("display_name", name);
        JsonObject body = new JsonObject();
        body.addProperty("parent_id", parentId);
        body.add("content", content);
        body.add("metadata", metadata);
        return call("conversation/comment", "POST", body).get("id").getAsString();
    }

    JsonObject call(String path, String method, JsonObject body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(CommentsServer.start(0) + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("x-spot-id", SPOT);
        http.setRequestProperty("x-post-id", postId);
        http.setRequestProperty("authorization", token);
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String text = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (http.getHeaderField("authorization") != null) token = http.getHeaderField("authorization");
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The SDK's full conversation for the post, opened from the app's comments screen. */
    static ConversationActivity openConversation(String postId, String firstText) {
        Intent intent = NYPCommentsActivity.getIntent(ApplicationProvider.getApplicationContext(), postId, null, "https://example.com/" + postId);
        Activity comments = Robolectric.buildActivity(NYPCommentsActivity.class, intent).setup().get();
        ContentServerTest.idleUntil(() -> comments.findViewById(R.id.landazo_core_button_show_comments) != null);
        comments.findViewById(R.id.landazo_core_button_show_comments).performClick();
        ContentServerTest.idleUntil(() -> shadowOf(comments).peekNextStartedActivity() != null);
        ConversationActivity conversation = Robolectric.buildActivity(ConversationActivity.class, shadowOf(comments).getNextStartedActivity()).setup().get();
        ContentServerTest.idleUntil(() -> ArticleCommentsTest.items(conversation.findViewById(R.id.rvConversation)).contains(firstText));
        return conversation;
    }
}
