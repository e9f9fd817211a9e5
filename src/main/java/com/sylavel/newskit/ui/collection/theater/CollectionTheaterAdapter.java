/*
 * Supplies TheaterAdapter with its page views. Every constructor argument goes to the superclass
 * unchanged, and getPageView builds one CollectionScreenView per requested screen id in this
 * theater and app. Callbacks given by the caller are used as they are; when one is null, the
 * adapter falls back to the superclass callback built for that page's position. Each view carries
 * its position as its tag.
 */
package com.sylavel.newskit.ui.collection.theater;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.App;
import com.news.screens.ui.ApplicationHandler;
import com.news.screens.ui.theater.TheaterAdapter;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.collection.CollectionScreenView;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Pages of a collection theater: one collection screen view per tab, loaded from the theater
 * endpoint; loads and failures go to the listener with the tab's position.
 */
public class CollectionTheaterAdapter extends TheaterAdapter<CollectionScreen<?>> {

    public CollectionTheaterAdapter(Context context,
                                    String theaterId,
                                    List<String> screenIds,
                                    App<?> app,
                                    boolean startWithNetwork,
                                    ContainerInfo.SourceInitiation sourceInitiation,
                                    ScreenLoadListener<CollectionScreen<?>> screenLoadListener,
                                    ApplicationHandler applicationHandler) {
        super(context, theaterId, screenIds, app, startWithNetwork, sourceInitiation, screenLoadListener, applicationHandler);
    }

    @Override
    public View getPageView(Context context,
                            String theaterId,
                            String screenId,
                            int position,
                            App<?> app,
                            ContainerInfo.SourceInitiation sourceInitiation,
                            boolean forceNetwork,
                            Consumer<CollectionScreen<?>> onComplete,
                            Consumer<Throwable> onError,
                            ApplicationHandler applicationHandler,
                            Bundle savedInstanceState) {
        // forceNetwork is passed inverted, so a forced network load gives false in that argument
        // and an ordinary load gives true. For example, at position 2 with onComplete null and
        // onError set, the view gets buildLoadCallbackForPosition(2) and the given onError.
        CollectionScreenView view = new CollectionScreenView(context, screenId, theaterId, app, applicationHandler,
                !forceNetwork,
                onComplete != null ? onComplete : buildLoadCallbackForPosition(position),
                onError != null ? onError : buildErrorCallbackForPosition(position),
                null, savedInstanceState);
        // The tag is the page's position, boxed as an Integer.
        view.setTag(position);
        return view;
    }
}
