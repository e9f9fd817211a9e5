package com.wellarex.nypost;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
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
