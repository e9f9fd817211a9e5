package com.wellarex.nypost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.news.screens.ui.theater.TheaterActivity;
import com.wellarex.nypost.ui.article.NYPArticleActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.content.ContentServer;

/** A test of the app on the content server replacement (its URL is {@link #host}), with helpers to find and tap views. */
public abstract class ContentServerTest {

    protected String host;

    @Before
    public void startContentServer() throws Exception {
        host = AppStartTest.pointContentHostAtServer();
    }

    @After
    public void stopContentServer() {
        ContentServer.stop();
    }

    /** Opens an article of the default article theater as the app's intent helper does, and waits for its frames. */
    public static ActivityController<NYPArticleActivity> openArticle(String screenId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NYPArticleActivity.class)
                .putExtra(TheaterActivity.THEATER_ID, "default-article")
                .putExtra(TheaterActivity.TARGET_SCREEN_ID, screenId)
                .putExtra(TheaterActivity.COLOR_STYLES, new HashMap<>())
                .putStringArrayListExtra(TheaterActivity.SCREEN_IDS, new ArrayList<>(List.of(screenId)));
        ActivityController<NYPArticleActivity> controller = Robolectric.buildActivity(NYPArticleActivity.class, intent).setup();
        Activity article = controller.get();
        idleUntil(() -> ofType(article.getWindow().getDecorView(), RecyclerView.class,
                new ArrayList<>()).stream().anyMatch(list -> ((ViewGroup) list).getChildCount() > 0));
        return controller;
    }

    /** Runs the main looper, while the servers answer, until the condition holds; fails if it doesn't within 10 s. */
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The list item (the frame's row) that holds the view. */
    public static View item(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The visible TextView under the view with exactly this text. */
    public static TextView withText(View view, String text) {
        for (View found : ofType(view, TextView.class, new ArrayList<>())) {
            if (found.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) found).getText())) {
                return (TextView) found;
            }
        }
        throw new AssertionError("no text \"" + text + "\" in " + AppStartTest.texts(view));
    }

    /** Clicks the view, or the nearest view above it that takes clicks. */
    public static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** A finger's tap on the middle of the view, which shows on the screen with a size. */
    public static void touch(View view) {
        assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger's tap through the view's window, at the point given in the view's own coordinates. */
    public static void touch(View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0));
        }
    }

    /** A finger's tap on the first link of the text, where the text's layout draws it. */
    public static void tapLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        int offset = spanned.getSpanStart(spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0]) + 1;
        int line = text.getLayout().getLineForOffset(offset);
        touch(text, text.getTotalPaddingLeft() + text.getLayout().getPrimaryHorizontal(offset),
                text.getTotalPaddingTop() + (text.getLayout().getLineTop(line) + text.getLayout().getLineBottom(line)) / 2f);
    }

    /** Each view shows whole on the screen, with a size, and none lies over another. */
    public static void assertApart(View... views) {
        List<Rect> shown = new ArrayList<>();
        for (View view : views) {
            String name = view.getResources().getResourceEntryName(view.getId());
            Rect rect = new Rect();
            assertTrue(name + " does not show whole", view.isShown() && view.getGlobalVisibleRect(rect)
                    && rect.width() == view.getWidth() && rect.height() == view.getHeight());
            for (Rect other : shown) {
                assertFalse(name + " lies over another view", Rect.intersects(rect, other));
            }
            shown.add(rect);
        }
    }

    /** The views of the type under the view, in layout order. */
    public static List<View> ofType(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ofType(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
        return out;
    }
}
