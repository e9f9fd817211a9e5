/*
 * Shows recently viewed articles as a collection screen built on the device instead of fetched.
 * The constructor creates one observable that, on each subscription, reads the manager's current
 * items, turns each into a frame with buildFrameParams() and emits a single screen made by
 * buildCollectionScreen(). That observable replaces the cached, network and no-cache sources, and
 * paging is turned off.
 */
package com.sylavel.newskit.ui.collection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.ApplicationHandler;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public abstract class RecentlyViewedScreenView extends CollectionScreenView {

  /**
   * Fixed ids used both for the base view and for the analytics info.
   */
  private static final String THEATER_ID = "recently-viewed-articles";
  private static final String SCREEN_ID = "recently-viewed-articles";

  private final RecentlyViewedManager recentlyViewedManager;

  private final Observable<CollectionScreen<?>> screenObservable;

  protected RecentlyViewedScreenView(
      Context context,
      ApplicationHandler applicationHandler,
      RecentlyViewedManager recentlyViewedManager,
      Bundle savedInstanceState) {
    // Passes no app, no caching, an empty success callback, errors logged through Timber and no
    // domain; the saved state becomes the base arguments.
    super(context, SCREEN_ID, THEATER_ID, null, applicationHandler, false, screen -> {
    }, Timber::e, null, savedInstanceState);
    this.recentlyViewedManager = recentlyViewedManager;

    // The lambda runs for each subscriber, so every load reflects the manager's list at that
    // moment, and an empty list gives a screen built from no frames.
    screenObservable = Observable.create(observableEmitter -> {
      List<FrameParams> recentlyViewedFrames = Stream.of(this.recentlyViewedManager.getItems())
          .map(this::buildFrameParams)
          .collect(Collectors.toList());

      observableEmitter.onNext(buildCollectionScreen(recentlyViewedFrames));
    });
  }

  protected abstract CollectionScreen<?> buildCollectionScreen(List<FrameParams> frameParams);

  protected abstract FrameParams buildFrameParams(StoredArticleMetadata storedArticleMetadata);

  @Override protected boolean shouldEnablePaging() {
    return false;
  }

  @Override protected Observable<CollectionScreen<?>> cachedAndNetwork() {
    return screenObservable;
  }

  @Override public ContainerInfo getContainerInfo() {
    // Wraps the parent's info, which is null until a screen and theater are known, under the fixed
    // ids.
    return new ContainerInfo("collection", SCREEN_ID, THEATER_ID, super.getContainerInfo());
  }

  @Override protected Observable<CollectionScreen<?>> network() {
    return screenObservable;
  }

  @Override public Observable<CollectionScreen<?>> networkNoCache() {
    return screenObservable;
  }
}
