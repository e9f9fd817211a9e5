/*
 * Helpers for the media tests. idle pumps the main looper while giving background threads real
 * time to finish. all and first walk the view tree. find keeps scrolling every list a step at a
 * time, calling idle between steps, until the wanted view is bound or 40 steps pass.
 */
package com.wellarex.nypost.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;



import java.time.Duration;
import java.util.List;

/** Finds views of a screen's frames, scrolling its lists until they are bound. */
final class MediaScreens {

    private MediaScreens() {
    }

    /** Runs the main looper and lets background loads (images, server calls) finish. */
    static void idle() {
        // Ten rounds of 100 ms looper time and 30 ms of real sleep: about 1 s of main-looper time
        // and 0.3 s of wall time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // If interrupted, it stops pumping and returns early.
                return;
            }
        }
    }

    /** The view of that id in the activity, scrolling the lists item by item until one is bound. */
    static View find(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        // At most 40 steps, each ending with a call to idle.
        for (int step = 0; step < 40; step++) {
            View view = root.findViewById(id);
            if (view != null) {
                return view;
            }
            for (RecyclerView list : all(root, RecyclerView.class, new java.util.ArrayList<>())) {
                if (list.getAdapter() == null) continue;
                // Each list goes to position step, capped at its last item. A list of 5 items
                // visits 0, 1, 2, 3, 4, then stays at 4.
                list.scrollToPosition(Math.min(step, list.getAdapter().getItemCount() - 1));
            }
            idle();
        }
        // The message names the id's resource and lists every text on screen.
        throw new AssertionError("no view " + activity.getResources().getResourceName(id) + " in " + com.wellarex.nypost.AppStartTest.texts(root));
    }

    /**
     * Collects every view of the type, depth first and starting with the given view itself, into
     * the caller's list, and returns that list.
     */
    static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    /**
     * Returns the first match, depth first, whose isShown is true, meaning it and all its
     * ancestors are visible. Returns null if none matches.
     */
    static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
