/*
 * Identity RxJava function that returns the theater unchanged; SearchCollectionView's
 * networkNoCache maps through this shared singleton before restoring from the theater.
 */
package com.wellarex.nypost.ui.search;

import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater;

import io.reactivex.functions.Function;

final class NoCacheTheaterPassthroughFunction implements Function<BaseCollectionTheater, BaseCollectionTheater> {
    static final NoCacheTheaterPassthroughFunction instance = new NoCacheTheaterPassthroughFunction();

    @Override
    public BaseCollectionTheater apply(final BaseCollectionTheater theater) throws Exception {
        return theater;
    }
}
