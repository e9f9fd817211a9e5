/*
 * Walks a phone-sized screen through the app's ways in with dispatched finger events rather than
 * performClick, so a control passes only if it is drawn whole, has a size, and a down event leaves
 * it or an ancestor pressed. The single test chains every step on one home activity: the drawer to
 * Sports, a story to its article and share dialog, the drawer to search and a query, then the
 * drawer to Settings and the sign-in form. drawFramesUntil draws the decor and advances the main
 * looper in 16 ms steps, so drawer animations and layout run before touch measures a view. Screens
 * a tap starts are built by start from the intent that tap recorded.
 */
package com.wellarex.nypost;

import static com.wellarex.nypost.ContentServerTest.idleUntil;
import static com.wellarex.nypost.SectionsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pagesix.android.R;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.collections.NYPCollectionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.content.ContentServer;

/**
 * On a phone of 360 by 740 dp, each way in from the first screen is taken by a finger: the drawer, a
 * section, an article with its share dialog, search, settings and sign-in. Each control touched shows
 * whole on the screen, with a size, and the finger's press reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {
    private static final String SOCCER = "Youth soccer league opens registration for the spring season";
    private static final String PARK = "City council approves new riverside park after long debate";

    @After
    public void tearDown() {
        // Stops the content server the test pointed the app at.
        ContentServer.stop();
    }

    @Test
    public void eachWayInFromTheStartTakesAFinger() throws Exception {
        // Done before home opens, so the launch fetches its screens from the content server.
        AppStartTest.pointContentHostAtServer();
        NYPCollectionActivity home = SectionsTest.openHome();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        openDrawer(home);
        touch(find(home.findViewById(R.id.menu_items), "Sports"));
        // Both must hold because a tap while the drawer still covers the page would reach the
        // drawer, not the story, and fail touch's pressed check.
        drawFramesUntil(home, () -> !drawer.isDrawerVisible(GravityCompat.START)
                && SectionsTest.shownPage(home).contains(SOCCER));

        touch(find(home.getWindow().getDecorView(), SOCCER));
        // Robolectric only records the intent a tap starts, so start builds the article from it.
        Activity article = start(shadowOf(home).getNextStartedActivity());
        Toolbar bar = article.findViewById(R.id.toolbar);
        // The share item appears after the menu is built; touch also needs it visible, not only
        // present.
        idleUntil(() -> bar.getMenu().findItem(R.id.menu_item_share) != null && bar.getMenu().findItem(R.id.menu_item_share).isVisible());
        touch(bar.findViewById(R.id.menu_item_share));
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildCount() > 0);
        // The first share choice; the assertion above guarantees the list has a row 0.
        touch(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(0));

        openDrawer(home);
        touch(home.findViewById(R.id.search_container));
        // Tapping search swaps the page, so the field exists only once the new page is built.
        drawFramesUntil(home, () -> !drawer.isDrawerVisible(GravityCompat.START) && home.findViewById(R.id.search) != null);
        EditText field = home.findViewById(R.id.search);
        touch(field);
        field.setText("park");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        drawFramesUntil(home, () -> SectionsTest.shownPage(home).contains(PARK));
        // Searched only in the pager's current page, since find on the whole decor could land on
        // another page's copy of the title.
        touch(find(home.getContainerViewByPosition(home.getCurrentViewPager().getCurrentItem()).get(), PARK));
        // Only the class of the started screen is checked; the article is not built.
        assertEquals(NYPArticleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        openDrawer(home);
        touch(find(home.findViewById(R.id.menu_items), "Settings"));
        Activity settings = start(shadowOf(home).getNextStartedActivity());
        touch(find(settings.getWindow().getDecorView(), settings.getString(R.string.ow_preference_action_register_login)));
        Activity signIn = start(shadowOf(settings).getNextStartedActivity());
        // Each input is an included layout whose inner view shares the id text_input, so each is
        // looked up inside its own container.
        for (int id : new int[] {R.id.first_name_input, R.id.last_name_input, R.id.email_input, R.id.password_input}) {
            touch(signIn.findViewById(id).findViewById(R.id.text_input));
        }
        touch(signIn.findViewById(R.id.password_toggle));
        touch(signIn.findViewById(R.id.register_btn).findViewById(R.id.btn));
    }

    /** A touch on the toolbar's drawer button, until the drawer stands open. */
    private static void openDrawer(Activity home) {
        // The first ImageButton found under the toolbar is taken as the drawer button.
        touch(ContentServerTest.ofType(home.findViewById(R.id.toolbar), ImageButton.class, new ArrayList<>()).get(0));
        // Waits for fully open, not merely visible, so menu rows stand at their final places for
        // touch's on-screen check.
        drawFramesUntil(home, () -> ((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    private static Activity start(Intent intent) {
        // A null intent means the tap started nothing; the message replaces a bare
        // NullPointerException.
        assertTrue("the touch started no screen", intent != null);
        Activity activity = Robolectric.buildActivity(AppStartTest.activityClass(intent), intent).setup().get();
        // The screen counts as ready once any text is shown.
        drawFramesUntil(activity, () -> AppStartTest.texts(activity.getWindow().getDecorView()).size() > 0);
        return activity;
    }

    /** Draws the activity's frames, as a screen does, while time runs, until the condition holds and half a second more. */
    private static void drawFramesUntil(Activity activity, BooleanSupplier condition) {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero size, so the activity's decor must already be laid
        // out.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // At most 600 frames of 16 ms, about 9.6 s of looper time; the loop ends early once the
        // condition holds for 30 frames in a row (480 ms), and any false frame resets the count,
        // so it must hold steadily.
        for (int i = 0, settled = 0; i < 600 && settled < 30; i++) {
            decor.draw(new Canvas(screen));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            settled = condition.getAsBoolean() ? settled + 1 : 0;
        }
        // Fails when the 600 frames ran out with the condition false.
        assertTrue("the screen did not get there", condition.getAsBoolean());
    }

    /** A finger's tap on the view's middle, which shows whole on the screen with a size, and which the finger's press reaches. */
    private static void touch(View view) {
        // A view without an id has no resource entry name to look up, so its toString names it.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is hidden or 0 px", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        Rect shown = new Rect();
        View root = view.getRootView();
        // A partly clipped view gives a smaller rect: a 48 px tall button with 8 px scrolled off
        // yields height 40 and fails.
        assertTrue(name + " is off the screen", view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth()
                && shown.height() == view.getHeight() && new Rect(0, 0, root.getWidth(), root.getHeight()).contains(shown));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Location in window coordinates, which the root view's dispatchTouchEvent takes; a 96 by
        // 48 view at (40, 300) is tapped at (88, 324).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Views inside scrolling containers delay their pressed state by the tap timeout, so the
        // looper runs past it before the pressed state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 20));
        boolean pressed = false;
        // The pressed view may be a clickable ancestor, such as a tile around a text; the walk
        // stops at the first pressed view or at the top, whose parent is not a View.
        for (View v = view; v != null && !pressed; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            pressed = v.isPressed();
        }
        // The up event, sharing the down time, completes the gesture so the click fires before any
        // assertion fails.
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(name + " is not reached by a touch", pressed);
    }
}
