package com.wellarex.nypost.comments;

import static com.wellarex.nypost.comments.ArticleCommentsTest.comment;
import static com.wellarex.nypost.comments.ArticleCommentsTest.openWriter;
import static com.wellarex.nypost.comments.ArticleCommentsTest.post;
import static com.wellarex.nypost.comments.ArticleCommentsTest.row;
import static com.wellarex.nypost.ContentServerTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.wellarex.nypost.AppStartTest;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.R;
import landaZo.core.presentation.flow.comment.CommentActivity;
import landaZo.core.presentation.flow.conversation.ConversationActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;
import stubs.content.ContentServer;

/** J16 with SSO on: a guest posts under the nickname that the comment screen asks for, and keeps it. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = "stubs.comments")
public class GuestPostingTest {

    @Before
    public void setUp() throws Exception {
        AppStartTest.pointContentHostAtServer();
        Readers.pointSdkAtServer();
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    @Test
    public void guestWithoutNicknameGivesOne() throws Exception {
        new Readers("a1621", "Bob").write("Bob's take", null);
        ConversationActivity conversation = Readers.openConversation("a1621", "Bob's take");
        CommentActivity writer = openWriter(conversation, conversation.findViewById(R.id.landazo_core_text_write_comment));
        EditText nickname = writer.findViewById(R.id.landazo_core_nickname_input);
        idleUntil(() -> nickname.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, nickname.getVisibility());
        nickname.setText("Dana");
        post(writer, "My first comment");
        assertTrue(comment(new Readers("a1621", "Bob"), "My first comment").toString().contains("\"display_name\":\"Dana\""));
    }

    @Test
    public void failedPostKeepsTheNicknameAndTheText() throws Exception {
        Readers bob = new Readers("a1622", "Bob");
        JsonObject take = new JsonObject();
        take.addProperty("message_id", bob.write("Bob's take", null));
        ConversationActivity conversation = Readers.openConversation("a1622", "Bob's take");
        LandaZoSdkManager.Companion.getInstance().getSharedPreferencesProvider().setNickname("Cal");
        CommentActivity reply = openWriter(conversation, row(conversation.findViewById(R.id.rvConversation), "Bob's take").findViewById(R.id.landazo_core_replies_count));
        // Bob's comment goes before the reply to it is posted: the server refuses the reply.
        bob.call("conversation/comment", "DELETE", take);
        ((EditText) reply.findViewById(R.id.landazo_core_comment_input)).setText("Agreed, Bob");
        idleUntil(() -> reply.findViewById(R.id.landazo_core_post_button).isEnabled());
        reply.findViewById(R.id.landazo_core_post_button).performClick();
        String unable = reply.getString(R.string.landazo_core_unable_post_comment);
        idleUntil(() -> unable.equals(ShadowToast.getTextOfLatestToast()));

        CommentActivity again = openWriter(conversation, conversation.findViewById(R.id.landazo_core_text_write_comment));
        EditText input = again.findViewById(R.id.landazo_core_comment_input);
        idleUntil(() -> "Agreed, Bob".contentEquals(input.getText()));
        assertEquals("Agreed, Bob", input.getText().toString());
        post(again, "Agreed, Bob");
        assertTrue(comment(bob, "Agreed, Bob").toString().contains("\"display_name\":\"Cal\""));
    }
}
