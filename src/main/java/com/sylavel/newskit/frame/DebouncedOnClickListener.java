package com.sylavel.newskit.frame;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a click coming within the minimum interval of the last one it
 * passed on, so a double tap does not act twice.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {

    public static final long DEFAULT_INTERVAL_MILLIS = 500L;

    private final long minimumIntervalMillis;
    private Long lastClickMillis;

    public DebouncedOnClickListener() {
        this(DEFAULT_INTERVAL_MILLIS);
    }

    public DebouncedOnClickListener(long minimumIntervalMillis) {
        this.minimumIntervalMillis = minimumIntervalMillis;
    }

    public abstract void onDebouncedClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        if (lastClickMillis == null || now - lastClickMillis > minimumIntervalMillis) {
            lastClickMillis = now;
            onDebouncedClick(view);
        }
    }
}
