/*
 * Identity RxJava function for screens; SearchManager's search pipeline maps each fetched screen
 * through this shared singleton unchanged.
 */
package com.wellarex.nypost.ui.search;

import com.news.screens.models.base.Screen;

import io.reactivex.functions.Function;

final class ScreenPassthroughFunction implements Function<Screen, Screen> {
    static final ScreenPassthroughFunction instance = new ScreenPassthroughFunction();

    @Override
    public Screen apply(final Screen screen) throws Exception {
        return screen;
    }
}
