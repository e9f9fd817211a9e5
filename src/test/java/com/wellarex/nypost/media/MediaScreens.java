package com.wellarex.nypost.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

/** Finds views of a screen's frames, scrolling its lists until they are bound. */
final class MediaScreens {

    private MediaScreens() {
    }

    /** Runs the main looper and lets background loads (images, server calls) finish. */
    static void idle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The view of that id in the activity, scrolling each list item by item until one is bound. */
    static View find(Activity activity, int id) {
        View root = activity.getWindow().getDecorView();
        for (int step = 0; step < 40; step++) {
            View view = root.findViewById(id);
            if (view != null) {
                return view;
            }
            RecyclerView list = first(root, RecyclerView.class);
            if (list != null) {
                list.scrollToPosition(Math.min(step, list.getAdapter().getItemCount() - 1));
            }
            idle();
        }
        throw new AssertionError("no view " + activity.getResources().getResourceName(id));
    }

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
