/*
 * Sets the imageLoader field of a LatestNewsRemoteViewService. injectMembers reads the provider
 * once per call and passes the value to the static setter, which can also set the field directly
 * when a loader is already at hand.
 */
package com.sylavel.newskit.ui.widget;

import com.news.screens.ui.tools.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for LatestNewsRemoteViewService: assigns its @Inject fields.
 */
public final class LatestNewsRemoteViewService_MembersInjector implements MembersInjector<LatestNewsRemoteViewService> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LatestNewsRemoteViewService_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LatestNewsRemoteViewService> create(Provider<ImageLoader> imageLoaderProvider) {
    return new LatestNewsRemoteViewService_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LatestNewsRemoteViewService instance) {
    // Only the service's own field is set here, and the nested factory's fields are filled
    // separately.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(LatestNewsRemoteViewService instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
