/*
 * Identity RxJava function that returns the theater unchanged; SearchCollectionView's network()
 * maps through this shared singleton before restoring the theater.
 */
package com.wellarex.nypost.ui.search;

import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;

import io.reactivex.functions.Function;

final class TheaterPassthroughFunction implements Function<BaseCollectionTheater, BaseCollectionTheater> {
    static final TheaterPassthroughFunction instance = new TheaterPassthroughFunction();

    @Override
    public BaseCollectionTheater apply(final BaseCollectionTheater theater) throws Exception {
        return theater;
    }
}
