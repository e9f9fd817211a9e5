package com.sylavel.newskit.frame;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores clicks coming too soon after the last one it passed on, so a
 * quick double tap opens a screen or sends a request only once.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private static final long MINIMUM_INTERVAL_MILLIS = 500;

    private long lastClickTime = -MINIMUM_INTERVAL_MILLIS;

    /**
     * Called for a click that comes at least {@link #MINIMUM_INTERVAL_MILLIS} after the last one
     * passed on.
     */
    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MINIMUM_INTERVAL_MILLIS) {
            return;
        }
        lastClickTime = now;
        onDebouncedClick(v);
    }
}
