/*
 * Sets the imageLoader field of a TabImageBackgroundAnimator. injectMembers takes one ImageLoader
 * from the provider on each call and passes it to the static setter, which can also be called on
 * its own with a loader in hand.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.ui.tools.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for TabImageBackgroundAnimator: assigns its @Inject fields.
 */
public final class TabImageBackgroundAnimator_MembersInjector implements MembersInjector<TabImageBackgroundAnimator> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public TabImageBackgroundAnimator_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<TabImageBackgroundAnimator> create(Provider<ImageLoader> imageLoaderProvider) {
    return new TabImageBackgroundAnimator_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(TabImageBackgroundAnimator instance) {
    // There is one get() per call, so a second call overwrites the field with whatever the
    // provider returns then.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(TabImageBackgroundAnimator instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
