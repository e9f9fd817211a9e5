package com.news.screens.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observable;

/**
 * The host activity's hooks for screens: reloading the whole app, and whether a screen may show
 * its message banner.
 */
public interface ApplicationHandler {
    void refreshApplication(SwipeRefreshLayout swipeRefreshLayout);

    Observable<Boolean> canDisplayMessageBanner();
}
