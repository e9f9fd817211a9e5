/*
 * Robolectric tests drive the app's comments screen and the SDK's conversation, writer and
 * notifications screens, each against stub servers. Each test first seeds messages through
 * Readers, which call the server's API as named readers. It then builds each next screen from the
 * intent the previous one started, because under Robolectric a started activity is only recorded
 * and read back through shadowOf(...).getNextStartedActivity(). The list helpers items and row
 * bind every adapter position into a fresh holder, so they also see rows off the screen, while
 * shown and replies look only at the rows laid out on the screen. What the server stored is read
 * back through comment(), which reads the whole conversation as a reader.
 */
package com.wellarex.nypost.comments;

import static com.wellarex.nypost.AppStartTest.texts;
import static com.wellarex.nypost.ContentServerTest.idleUntil;
import static com.wellarex.nypost.ContentServerTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.gson.JsonObject;
import com.wellarex.nypost.AppStartTest;
import com.wellarex.nypost.ContentServerTest;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.R;
import landaZo.core.presentation.flow.comment.CommentActivity;
import landaZo.core.presentation.flow.conversation.ConversationActivity;
import landaZo.core.presentation.flow.notifications.NotificationsActivity;
import landaZo.core.presentation.flow.notifications.NotificationsViewModel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import stubs.comments.CommentsServer;
import stubs.content.ContentServer;

/**
 * An article's comments open the app's comments screen with the SDK's pre-conversation, whose
 * "show comments" opens the full conversation, whose replies are shown and hidden. Writing a
 * comment or a reply, a guest under the nickname the comment screen asks for, kept after a failed post.
 * Like, dislike, report, share and delete.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(instrumentedPackages = "stubs.comments")
public class ArticleCommentsTest {

    /**
     * Runs before every test, ahead of any activity the test builds, so that screens created later
     * start with both hosts already set.
     */
    @Before
    public void setUp() throws Exception {
        AppStartTest.pointContentHostAtServer();
        Readers.pointSdkAtServer();
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    public void tearDown() {
        ContentServer.stop();
    }

    /**
     * On a phone: a touch on the article's comments frame opens the comments screen, which shows its comments; the
     * replies, once all shown, read oldest first, and Hide hides the earlier ones until the label shows them again;
     * a reply's label shows its own embedded replies, then the last one, all oldest first under it;
     * the conversation's sort, notifications and write field take a tap.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void preConversationThenConversationWithReplies() throws Exception {
        // Both readers write to the same conversation, and the loops below seed 18 comments, 4 of
        // Bob's replies to Comment 18 and 3 of Ann's answers to Reply 4: 25 messages in all, which
        // the header's count checks below.
        Readers ann = new Readers("a1601", "Ann"), bob = new Readers("a1601", "Bob");
        String last = null, reply = null;
        // write answers the new message's id, so last ends as Comment 18's id and reply as Reply
        // 4's, the parents of the next loop's messages.
        for (int i = 1; i <= 18; i++) last = ann.write("Comment " + i, null);
        for (int i = 1; i <= 4; i++) reply = bob.write("Reply " + i, last);
        for (int i = 1; i <= 3; i++) ann.write("Answer " + i, reply);

        Activity article = ContentServerTest.openArticle("a1601").get();
        touch(ContentServerTest.withText(article.getWindow().getDecorView(), "Join the discussion"));
        // The touch only records the start of the comments screen, so the test builds that screen
        // itself from the recorded intent.
        idleUntil(() -> shadowOf(article).peekNextStartedActivity() != null);
        Intent intent = shadowOf(article).getNextStartedActivity();
        assertEquals(NYPCommentsActivity.class.getName(), intent.getComponent().getClassName());
        Activity comments = Robolectric.buildActivity(NYPCommentsActivity.class, intent).setup().get();
        idleUntil(() -> comments.findViewById(R.id.landazo_core_recycler_view) != null);
        RecyclerView preview = comments.findViewById(R.id.landazo_core_recycler_view);
        // items binds every row of the preview, so this shows that its rows reach down to Comment
        // 3 and stop before Comment 2.
        idleUntil(() -> items(preview).contains("Comment 3"));
        assertTrue(texts(comments.getWindow().getDecorView()).contains("Comments (25)"));
        assertFalse(items(preview).contains("Comment 2"));
        // texts reads only the rows laid out on the screen, so this wait is for the newest comment
        // to be drawn, not only bound.
        idleUntil(() -> texts(preview).contains("Comment 18"));
        assertTrue(texts(preview).contains("Comment 18"));
        assertFalse(comments.findViewById(R.id.btnPreConvRetry).isShown());

        touch(comments.findViewById(R.id.landazo_core_button_show_comments));
        idleUntil(() -> shadowOf(comments).peekNextStartedActivity() != null);
        Activity conversation = Robolectric.buildActivity(ConversationActivity.class, shadowOf(comments).getNextStartedActivity()).setup().get();
        RecyclerView list = conversation.findViewById(R.id.rvConversation);
        // With the replies folded, only Bob's last two replies show; the pattern "Reply \d" keeps
        // answers and comments out.
        idleUntil(() -> replies(list).equals(List.of("Reply 3", "Reply 4")));
        // An unformatted label would still show its "%s" placeholder, so no shown text may hold
        // one.
        assertFalse(texts(list).toString().contains("%s"));

        // String.matches needs the whole text to match, so this keeps exactly Reply 4 and Ann's
        // answers, in screen order.
        String underReply4 = "Reply 4|Answer \\d";
        // The first tap shows two of the three answers, newest two, so a label for one more
        // remains; the second tap adds Answer 1 above them, oldest first.
        touch(shown(list, "View 1 more reply").findViewById(R.id.landazo_view_more_replies));
        idleUntil(() -> replies(list, underReply4).size() == 3);
        assertEquals(List.of("Reply 4", "Answer 2", "Answer 3"), replies(list, underReply4));
        touch(shown(list, "View 1 more reply").findViewById(R.id.landazo_view_more_replies));
        idleUntil(() -> replies(list, underReply4).size() == 4);
        assertEquals(List.of("Reply 4", "Answer 1", "Answer 2", "Answer 3"), replies(list, underReply4));

        // View, Hide, then View again: the count goes 2, 4, 2, 4, so the hidden earlier replies
        // come back without a new load being needed.
        touch(shown(list, "View previous replies").findViewById(R.id.landazo_view_more_replies));
        idleUntil(() -> replies(list).size() == 4);
        assertEquals(List.of("Reply 1", "Reply 2", "Reply 3", "Reply 4"), replies(list));
        touch(shown(list, "Hide previous replies").findViewById(R.id.landazo_view_more_replies));
        idleUntil(() -> replies(list).size() == 2);
        assertEquals(List.of("Reply 3", "Reply 4"), replies(list));
        touch(shown(list, "View previous replies").findViewById(R.id.landazo_view_more_replies));
        idleUntil(() -> replies(list).size() == 4);
        assertEquals(List.of("Reply 1", "Reply 2", "Reply 3", "Reply 4"), replies(list));

        // A spinner's touch opens its drop-down as a popup window, which the application's shadow
        // records.
        touch(conversation.findViewById(R.id.spSorting));
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // The notifications icon shows only after it is set up, so a touch before that would miss
        // it.
        idleUntil(conversation.findViewById(R.id.landazo_core_notifications_icon)::isShown);
        touch(conversation.findViewById(R.id.landazo_core_notifications_icon));
        idleUntil(() -> shadowOf(conversation).peekNextStartedActivity() != null);
        assertEquals(NotificationsActivity.class.getName(), shadowOf(conversation).getNextStartedActivity().getComponent().getClassName());
        touch(conversation.findViewById(R.id.landazo_core_text_write_comment));
        idleUntil(() -> shadowOf(conversation).peekNextStartedActivity() != null);
        assertEquals(CommentActivity.class.getName(), shadowOf(conversation).getNextStartedActivity().getComponent().getClassName());
    }

    /** On a phone: a tap on the community guidelines' link, on the comments screen and on the conversation, opens the guidelines. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guidelinesLinkOpensTheGuidelines() throws Exception {
        new Readers("a1631", "Bob").write("Bob's take", null);
        // The link's target is built on the base that start answers, which gives the data string
        // both screens must open.
        String guidelines = CommentsServer.start(0) + "guidelines";
        // The comments screen is built straight from its own intent, without going through an
        // article.
        Activity comments = Robolectric.buildActivity(NYPCommentsActivity.class,
                NYPCommentsActivity.getIntent(RuntimeEnvironment.getApplication(), "a1631", null, "https://example.com/a1631")).setup().get();
        // The guidelines text takes its link after it shows, so touchLink waits for a
        // ClickableSpan before it taps.
        touchLink(comments, comments.findViewById(R.id.landazo_core_layout_community_guidelines).findViewById(R.id.landazo_core_text_community_guidelines));
        assertEquals(guidelines, shadowOf(comments).getNextStartedActivity().getDataString());

        // The conversation repeats the guidelines as a list item, and its link must open the same
        // target through ACTION_VIEW.
        ConversationActivity conversation = Readers.openConversation("a1631", "Bob's take");
        touchLink(conversation, conversation.findViewById(R.id.landazo_core_item_community_guidelines).findViewById(R.id.landazo_core_text_community_guidelines));
        Intent open = shadowOf(conversation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(guidelines, open.getDataString());
    }

    /**
     * The comments screen, recreated as on a rotation, holds one conversation, and the conversation that
     * "show comments" opened is not opened again.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void recreatedCommentsScreenHoldsOneConversationAndOpensNoneAgain() throws Exception {
        // The conversation is seeded so "show comments" has something to open.
        new Readers("a1632", "Bob").write("Bob's take", null);
        ActivityController<NYPCommentsActivity> comments = Robolectric.buildActivity(NYPCommentsActivity.class,
                NYPCommentsActivity.getIntent(RuntimeEnvironment.getApplication(), "a1632", null, "https://example.com/a1632")).setup();
        idleUntil(() -> comments.get().findViewById(R.id.landazo_core_button_show_comments) != null);
        touch(comments.get().findViewById(R.id.landazo_core_button_show_comments));
        idleUntil(() -> shadowOf(comments.get()).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, so the null check after the
        // recreation sees only starts made by the recreated screen.
        assertEquals(ConversationActivity.class.getName(), shadowOf(comments.get()).getNextStartedActivity().getComponent().getClassName());
        comments.recreate();
        idleUntil(() -> comments.get().findViewById(R.id.landazo_core_button_show_comments) != null);
        // A single child in the frame container means the recreated screen did not add its content
        // a second time.
        assertEquals(1, container(comments.get()).getChildCount());
        assertNull(shadowOf(comments.get()).peekNextStartedActivity());
    }

    /**
     * Bob types, so the conversation's typing bar slides in above the write bar. A finger drags it into the left
     * third and lets go, so it flies off; a pause and resume before it is gone put it back where it stood, and it
     * follows a later drag.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void typingBarComesBackAfterAPauseMidSwipe() throws Exception {
        Readers bob = new Readers("a1633", "Bob");
        bob.write("Bob's take", null);
        // The typing event names the conversation by the spot and the article's id joined with an
        // underscore.
        JsonObject typing = new JsonObject();
        typing.addProperty("conversation_id", Readers.SPOT + "_a1633");
        Activity comments = Robolectric.buildActivity(NYPCommentsActivity.class,
                NYPCommentsActivity.getIntent(RuntimeEnvironment.getApplication(), "a1633", null, "https://example.com/a1633")).setup().get();
        idleUntil(() -> comments.findViewById(R.id.landazo_core_button_show_comments) != null);
        touch(comments.findViewById(R.id.landazo_core_button_show_comments));
        idleUntil(() -> shadowOf(comments).peekNextStartedActivity() != null);
        ShadowChoreographer.setPaused(true); // frames only as the clock moves, so the typing dots end no idle
        // The conversation is built after the choreographer is paused, so its animations advance
        // only as frames() or idleFor moves the clock.
        ActivityController<ConversationActivity> conversation =
                Robolectric.buildActivity(ConversationActivity.class, shadowOf(comments).getNextStartedActivity()).setup();
        View bar = conversation.get().findViewById(R.id.llRealtimeLayout);
        // The SDK polls every 10 s; Bob's typing counts for 10 s, so he keeps typing until a poll shows him.
        for (int i = 0; !(bar.isShown() && bar.getAlpha() == 1f); i++) {
            assertTrue("the typing bar shows", i < 400);
            if (i % 40 == 0) {
                bob.call("conversation/typing/create", "POST", typing);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // 500 ms of frames lets the slide-in end before any position is read.
        frames(500);
        assertTrue("above the write bar", bar.getY() < conversation.get().findViewById(R.id.clConvAddComment).getY());
        assertEquals("1 typing now", ((TextView) conversation.get().findViewById(R.id.tvTypingCount)).getText().toString());
        // The resting x is kept to check that the bar returns exactly to it after the pause.
        float home = bar.getX();

        // Half the bar's width to the left is a drop into the left third, which starts the
        // fly-off; after 200 ms of frames the bar must be further left than where it was let go.
        drag(bar, -bar.getWidth() / 2f);
        float released = bar.getX();
        frames(200);
        assertTrue("the bar flies off", bar.getX() < released);
        // Pausing and resuming while the bar is still flying must put it back, exactly at its
        // home, after a second of frames.
        conversation.pause().resume();
        frames(1000);
        assertTrue(bar.isShown());
        assertEquals(home, bar.getX(), 0);

        // A small drag of a tenth of the width must move the bar with the finger: with a 1000 px
        // bar the x must land at home minus 100, within 40 px.
        drag(bar, -bar.getWidth() / 10f);
        assertEquals(home - bar.getWidth() / 10f, bar.getX(), 40);
    }

    /** Lets the paused choreographer draw frame by frame for the given milliseconds. */
    private static void frames(int millis) {
        // Steps of 16 ms, about one frame at 60 Hz; for 500 ms, i runs 0, 16, ..., 496, so 32
        // steps move the clock 512 ms.
        for (int i = 0; i < millis; i += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** A finger's slow drag across the view through its window, by dx; it rests before it lifts, so it flings nothing. */
    private static void drag(View view, float dx) {
        // The events go to the root view at the view's centre in window coordinates, so every
        // parent's touch handling sees them as it would a real finger.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart each go a tenth of dx further: for dx = -100 they reach -10, -20,
        // ..., -100 by down + 200 ms.
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y, 0));
        }
        // The finger lifts 200 ms after the last move and at the same place, so the measured speed
        // is near zero and nothing is flung.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    private static ViewGroup container(Activity comments) {
        // The container comes from the app's own resources, not the SDK's R imported above.
        return comments.findViewById(com.pagesix.android.R.id.comment_frag_container);
    }

    /** A finger's tap on the text's link, once it shows; waits for the screen it starts. */
    private static void touchLink(Activity screen, TextView text) {
        // The wait needs the text on the screen and a clickable span over it, since a tap before
        // the span exists opens nothing.
        idleUntil(() -> text.isShown() && text.getText() instanceof Spanned && ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class).length > 0);
        ContentServerTest.tapLink(text);
        // The caller reads the started intent, so this returns only once one is recorded.
        idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
    }

    @Test
    public void sortNewestFirst() throws Exception {
        // Comment 1 gets Bob's like, so under the opening sort it leads, while by time it is the
        // oldest of 18.
        Readers ann = new Readers("a1605", "Ann"), bob = new Readers("a1605", "Bob");
        JsonObject like = new JsonObject();
        like.addProperty("message_id", ann.write("Comment 1", null));
        like.addProperty("operation", "like");
        for (int i = 2; i <= 18; i++) ann.write("Comment " + i, null);
        bob.call("user/data", "POST", new JsonObject());
        // The like's message_id is Comment 1's id, the value write answered.
        bob.call("rank/rank/message", "POST", like);
        Activity conversation = Readers.openConversation("a1605", "Comment 1");
        RecyclerView list = conversation.findViewById(R.id.rvConversation);
        assertEquals("Comment 1", firstComment(list));

        Spinner sort = conversation.findViewById(R.id.spSorting);
        // Position 2 is the newest-first order; calling the listener directly applies the choice
        // without waiting for the spinner's own selection callback.
        sort.setSelection(2);
        sort.getOnItemSelectedListener().onItemSelected(sort, sort.getSelectedView(), 2, 2);
        idleUntil(() -> "Comment 18".equals(firstComment(list)));
        assertEquals("Comment 18", firstComment(list));
    }

    @Test
    public void nextPageOnScrollAndRefresh() throws Exception {
        Readers ann = new Readers("a1608", "Ann");
        for (int i = 1; i <= 18; i++) ann.write("Comment " + i, null);
        Activity conversation = Readers.openConversation("a1608", "Comment 18");
        RecyclerView list = conversation.findViewById(R.id.rvConversation);
        // The first page holds 16 of the 18 comments; scrolling far past the end loads the other
        // two.
        assertEquals(16, comments(list));

        list.scrollBy(0, 100_000);
        idleUntil(() -> comments(list) == 18);
        assertEquals(18, comments(list));

        ann.write("Comment 19", null);
        SwipeRefreshLayout refresh = conversation.findViewById(R.id.srConversation);
        // SwipeRefreshLayout keeps its listener in the private field mListener, so reflection
        // fires the refresh that a pull would; a rename of that field in the library breaks this
        // test.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idleUntil(() -> items(list).contains("Comment 19"));
        assertTrue(items(list).contains("Comment 19"));
    }

    /** The replies that show on the screen, top down. */
    private static List<String> replies(RecyclerView list) {
        // The single-digit pattern covers Reply 1 to Reply 4, which is all this file writes.
        return replies(list, "Reply \\d");
    }

    private static List<String> replies(RecyclerView list, String pattern) {
        return texts(list).stream().filter(t -> t.matches(pattern)).collect(java.util.stream.Collectors.toList());
    }

    private static long comments(RecyclerView list) {
        // "Comment " ends in a space, so a header such as "Comments (25)" is not counted.
        return items(list).stream().filter(t -> t.startsWith("Comment ")).count();
    }

    private static String firstComment(RecyclerView list) {
        // The first comment in adapter order, or null while none is bound.
        return items(list).stream().filter(t -> t.startsWith("Comment ")).findFirst().orElse(null);
    }

    /** The row of the list that shows the text, bound as the list binds it. */
    static View row(RecyclerView list, String text) {
        // Each position gets a new holder bound as the adapter binds it; the returned view is not
        // attached to the list, but its click listeners are the bound ones.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            if (texts(holder.itemView).contains(text)) return holder.itemView;
        }
        // The failure lists every bound text, to show what the list held instead.
        throw new AssertionError("No row shows " + text + ": " + items(list));
    }

    /** The row of the list that shows the text on the screen. */
    static View shown(RecyclerView list, String text) {
        // Only children now laid out are searched, so a row scrolled off the screen is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("No row on the screen shows " + text);
    }

    @Test
    public void emptyCommentIsRefused() throws Exception {
        Readers bob = new Readers("a1602", "Bob");
        bob.write("Bob's take", null);
        Activity conversation = Readers.openConversation("a1602", "Bob's take");
        // With a nickname already stored, the writer asks for none and posts under Cal, which the
        // last check reads back from the server.
        LandaZoSdkManager.Companion.getInstance().getSharedPreferencesProvider().setNickname("Cal");
        CommentActivity writer = openWriter(conversation, conversation.findViewById(R.id.landazo_core_text_write_comment));
        View button = writer.findViewById(R.id.landazo_core_post_button);
        // A fresh writer's Post is off: a touch on it sends nothing.
        assertFalse(button.isEnabled());
        touch(button);
        EditText input = writer.findViewById(R.id.landazo_core_comment_input);
        // Text of spaces only must leave Post off, just like empty text.
        input.setText("   ");
        idleUntil(() -> !button.isEnabled());
        assertFalse(button.isEnabled());
        post(writer, "My comment");
        // Only the comment with text reached the server: no refused post showed.
        assertFalse(ShadowToast.showedToast(writer.getString(R.string.landazo_core_unable_post_comment)));
        // The server's copy must carry the stored nickname.
        assertTrue(comment(bob, "My comment").toString().contains("Cal"));
    }

    /** On a phone: the first comment shows at the top of the list, with no room kept for the hidden ad row; its controls take a tap. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void likeDislikeReportAndShare() throws Exception {
        Readers bob = new Readers("a1603", "Bob");
        bob.write("Like me", null);
        bob.write("Report me", null);
        Activity conversation = Readers.openConversation("a1603", "Like me");
        RecyclerView list = conversation.findViewById(R.id.rvConversation);
        // Ads are off: the hidden ad row above the comments takes no room, and the first comment starts at the list's top.
        assertEquals(list.getPaddingTop(), shown(list, "Report me").getTop());

        // A dislike after a like must move the vote: ranks_down becomes 1 and ranks_up drops back
        // to 0.
        touch(shown(list, "Like me").findViewById(R.id.landazo_core_cb_like));
        idleUntil(() -> rank(bob, "Like me", "ranks_up") == 1);
        assertEquals(1, rank(bob, "Like me", "ranks_up"));
        touch(shown(list, "Like me").findViewById(R.id.landazo_core_cb_dislike));
        idleUntil(() -> rank(bob, "Like me", "ranks_down") == 1);
        assertEquals(0, rank(bob, "Like me", "ranks_up"));

        // In another reader's comment menu, item 1 reports, and the confirmation then swaps the
        // text for the reported notice.
        menu(list, "Report me", 1);
        confirm();
        idleUntil(() -> items(list).contains("This message was reported"));
        assertTrue(items(list).contains("This message was reported"));

        // Item 0 shares: the started intent wraps the real one in EXTRA_INTENT, whose text holds
        // the comment's link.
        menu(list, "Like me", 0);
        idleUntil(() -> shadowOf(conversation).peekNextStartedActivity() != null);
        Intent share = shadowOf(conversation).getNextStartedActivity();
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("/comment/"));

        LandaZoSdkManager.Companion.getInstance().getSharedPreferencesProvider().setNickname("Cal");
        // Cal's own comment, seen in a conversation opened again, has delete as its item 1.
        post(openWriter(conversation, conversation.findViewById(R.id.landazo_core_text_write_comment)), "Delete me");
        RecyclerView again = Readers.openConversation("a1603", "Delete me").findViewById(R.id.rvConversation);
        menu(again, "Delete me", 1);
        confirm();
        idleUntil(() -> items(again).contains("This message was deleted"));
        assertFalse(items(again).contains("Delete me"));
        // After the delete, the server no longer hands the text to another reader.
        assertFalse(bob.call("conversation/read", "POST", new JsonObject()).toString().contains("Delete me"));
    }

    @Test
    public void guestWritesComment() throws Exception {
        new Readers("a1604", "Bob").write("Bob's take", null);
        Activity conversation = Readers.openConversation("a1604", "Bob's take");
        RecyclerView list = conversation.findViewById(R.id.rvConversation);
        // The guest's nickname, as the SDK's nickname dialog stores it.
        LandaZoSdkManager.Companion.getInstance().getSharedPreferencesProvider().setNickname("Cal");
        Intent back = post(openWriter(conversation, conversation.findViewById(R.id.landazo_core_text_write_comment)), "My first comment");
        // The intent the writer starts back is handed to the open conversation as a new intent, as
        // an already running activity would get it.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(conversation, back);
        // The new comment must show above Bob's take, and the sort must have switched to newest
        // first, position 2.
        idleUntil(() -> items(list).indexOf("My first comment") >= 0 && items(list).indexOf("My first comment") < items(list).indexOf("Bob's take"));
        assertEquals(2, ((Spinner) conversation.findViewById(R.id.spSorting)).getSelectedItemPosition());
        assertTrue(comment(new Readers("a1604", "Bob"), "My first comment").toString().contains("Cal"));

        // row gives a bound view of Bob's take off the screen, whose replies count opens the
        // writer for a reply to it.
        post(openWriter(conversation, row(list, "Bob's take").findViewById(R.id.landazo_core_replies_count)), "Agreed, Bob");
        idleUntil(() -> items(list).contains("Agreed, Bob"));
        assertTrue(items(list).contains("Agreed, Bob"));
        // The reply is stored inside Bob's take's replies array, not as a comment of its own.
        assertTrue(comment(new Readers("a1604", "Bob"), "Bob's take").getAsJsonArray("replies").toString().contains("Agreed, Bob"));
    }

    /**
     * A reply to the guest's comment shows in the guest's notifications and on the badge;
     * opening it marks it read. A like of the comment reads as a like.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void replyNotifiesTheGuestWhoOpensIt() throws Exception {
        Readers bob = new Readers("a1606", "Bob");
        bob.write("Bob's take", null);
        Activity written = Readers.openConversation("a1606", "Bob's take");
        LandaZoSdkManager.Companion.getInstance().getSharedPreferencesProvider().setNickname("Cal");
        post(openWriter(written, written.findViewById(R.id.landazo_core_text_write_comment)), "Cal writes");
        // Bob's answer uses the id of Cal's comment as the server gave it.
        bob.write("Bob answers", comment(bob, "Cal writes").get("id").getAsString());

        // A fresh conversation counts the badge from the server, now holding Bob's reply.
        Activity conversation = Readers.openConversation("a1606", "Bob's take");
        TextView badge = conversation.findViewById(R.id.landazo_core_notification_counter);
        idleUntil(() -> "1".contentEquals(badge.getText()));
        assertEquals("1", badge.getText().toString());
        conversation.findViewById(R.id.landazo_core_notifications_icon).performClick();
        idleUntil(() -> shadowOf(conversation).peekNextStartedActivity() != null);
        Intent open = shadowOf(conversation).getNextStartedActivity();
        Activity notifications = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();
        RecyclerView list = notifications.findViewById(R.id.landazo_core_notifications_list);
        idleUntil(() -> items(list).contains("Bob replied to your comment"));
        row(list, "Bob replied to your comment").performClick();
        idleUntil(() -> shadowOf(notifications).peekNextStartedActivity() != null);
        // The article that the comments screen was opened for
        assertEquals("https://example.com/a1606", shadowOf(notifications).getNextStartedActivity().getDataString());
        // Back closes the notifications screen, and the conversation's badge is counted again.
        touch(notifications.findViewById(R.id.ivBack));
        idleUntil(notifications::isFinishing);

        // Marked read on the server: the badge, counted again from the server, empties, and the list opened again is empty.
        idleUntil(() -> badge.getText().length() == 0);
        NotificationsActivity again = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get();
        // Waiting for the view model's notifications to be set makes the zero count below mean an
        // empty list, not one still loading.
        idleUntil(() -> new ViewModelProvider(again).get(NotificationsViewModel.class).getNotifications().getValue() != null);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.landazo_core_notifications_list)).getAdapter().getItemCount());
        assertEquals("", badge.getText().toString());

        // Bob likes the guest's comment: that notification reads as a like.
        JsonObject like = new JsonObject();
        like.addProperty("message_id", comment(bob, "Cal writes").get("id").getAsString());
        like.addProperty("operation", "like");
        // Bob's like of Cal's comment is one more notification for Cal.
        bob.call("rank/rank/message", "POST", like);
        RecyclerView likes = Robolectric.buildActivity(NotificationsActivity.class, open).setup().get().findViewById(R.id.landazo_core_notifications_list);
        // Only one row is expected: the reply, already read, does not come back next to the like.
        idleUntil(() -> likes.getAdapter().getItemCount() == 1);
        assertEquals("Bob liked your comment", items(likes).get(0));
    }

    @Test
    public void guestWithoutNicknameGivesOne() throws Exception {
        new Readers("a1621", "Bob").write("Bob's take", null);
        ConversationActivity conversation = Readers.openConversation("a1621", "Bob's take");
        CommentActivity writer = openWriter(conversation, conversation.findViewById(R.id.landazo_core_text_write_comment));
        EditText nickname = writer.findViewById(R.id.landazo_core_nickname_input);
        // Without a stored nickname the writer shows its nickname field, and the name typed there
        // goes with the post.
        idleUntil(() -> nickname.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, nickname.getVisibility());
        nickname.setText("Dana");
        post(writer, "My first comment");
        // The server must store the typed name as the display name.
        assertTrue(comment(new Readers("a1621", "Bob"), "My first comment").toString().contains("\"display_name\":\"Dana\""));
    }

    @Test
    public void failedPostKeepsTheNicknameAndTheText() throws Exception {
        Readers bob = new Readers("a1622", "Bob");
        JsonObject take = new JsonObject();
        take.addProperty("message_id", bob.write("Bob's take", null));
        ConversationActivity conversation = Readers.openConversation("a1622", "Bob's take");
        LandaZoSdkManager.Companion.getInstance().getSharedPreferencesProvider().setNickname("Cal");
        // The reply writer is opened from the bound row's replies count, and its hint names the
        // reader being answered.
        CommentActivity reply = openWriter(conversation, row(conversation.findViewById(R.id.rvConversation), "Bob's take").findViewById(R.id.landazo_core_replies_count));
        EditText field = reply.findViewById(R.id.landazo_core_comment_input);
        idleUntil(() -> field.getHint() != null && field.getHint().toString().startsWith("Replying"));
        assertEquals("Replying to Bob", field.getHint().toString());
        // Bob's comment goes before the reply to it is posted: the server refuses the reply.
        bob.call("conversation/comment", "DELETE", take);
        field.setText("Agreed, Bob");
        idleUntil(() -> reply.findViewById(R.id.landazo_core_post_button).isEnabled());
        reply.findViewById(R.id.landazo_core_post_button).performClick();
        String unable = reply.getString(R.string.landazo_core_unable_post_comment);
        idleUntil(() -> unable.equals(ShadowToast.getTextOfLatestToast()));
        // The failure must read as a refused post, not as a connectivity error.
        assertFalse(ShadowToast.showedToast(reply.getString(R.string.landazo_core_error_connectivity)));
        touch(reply.findViewById(R.id.ivBack));
        idleUntil(reply::isFinishing);

        // A new writer, opened from the main write field and not as a reply, must get back the
        // text that failed.
        CommentActivity again = openWriter(conversation, conversation.findViewById(R.id.landazo_core_text_write_comment));
        EditText input = again.findViewById(R.id.landazo_core_comment_input);
        idleUntil(() -> "Agreed, Bob".contentEquals(input.getText()));
        assertEquals("Agreed, Bob", input.getText().toString());
        post(again, "Agreed, Bob");
        // The stored nickname must survive the failure and be sent with the second post.
        assertTrue(comment(bob, "Agreed, Bob").toString().contains("\"display_name\":\"Cal\""));
    }

    /** The texts of every row of the list, each bound as the list binds it. */
    static List<String> items(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // With no adapter yet the list is empty, so waits may poll this before the list is set up.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            texts.addAll(texts(holder.itemView));
        }
        return texts;
    }

    private static CommentActivity openWriter(Activity conversation, View trigger) {
        // performClick runs the trigger's click listener directly, without a touch.
        trigger.performClick();
        idleUntil(() -> shadowOf(conversation).peekNextStartedActivity() != null);
        // setup takes the writer through create, start and resume, so it is ready for input.
        return Robolectric.buildActivity(CommentActivity.class, shadowOf(conversation).getNextStartedActivity()).setup().get();
    }

    /** Posts the text; answers the intent that takes the posted comment back to the conversation. */
    private static Intent post(CommentActivity writer, String text) {
        ((EditText) writer.findViewById(R.id.landazo_core_comment_input)).setText(text);
        // Post turns on only once the text is taken in, so a click sooner would be ignored.
        idleUntil(() -> writer.findViewById(R.id.landazo_core_post_button).isEnabled());
        writer.findViewById(R.id.landazo_core_post_button).performClick();
        idleUntil(writer::isFinishing);
        assertTrue(writer.isFinishing());
        // The writer finishes on success; the intent it started back to the conversation is what
        // the caller gets.
        return shadowOf(writer).getNextStartedActivity();
    }

    private static void menu(RecyclerView list, String text, int item) {
        // The earlier dialog is kept so that the wait is for a new one, not one left from an
        // earlier menu.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        touch(shown(list, text).findViewById(R.id.landazo_core_more_comments));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // The item is picked by its index in the menu's list.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    private static void confirm() {
        // The latest dialog is the confirmation that the menu item opened, and its positive button
        // confirms.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** A count of the comment's rank as the server gives it to another reader. */
    private static int rank(Readers reader, String text, String count) {
        // count names one field of the comment's rank object, such as ranks_up or ranks_down.
        return comment(reader, text).getAsJsonObject("rank").get(count).getAsInt();
    }

    /** The comment that shows the text, as the server gives it to another reader. */
    static JsonObject comment(Readers reader, String text) {
        try {
            // A match is any comment whose JSON holds the text, replies included, so asking for a
            // reply's text can return the comment it answers.
            for (com.google.gson.JsonElement c : reader.call("conversation/read", "POST", new JsonObject()).getAsJsonObject("conversation").getAsJsonArray("comments")) {
                if (c.toString().contains(text)) return c.getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            // The I/O failure is rethrown unchecked, so this can be called from the lambdas that
            // the waits poll.
            throw new IllegalStateException(e);
        }
        throw new AssertionError("No comment shows " + text);
    }
}
