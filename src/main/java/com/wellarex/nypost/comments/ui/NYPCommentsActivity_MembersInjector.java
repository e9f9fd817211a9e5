/*
 * Dagger members injector that fills the activity's imageLoader and intentHelper fields. Each
 * injectMembers call asks both providers for a value, the image loader first and then the intent
 * helper, and writes each value straight into its field. The static inject methods set one field
 * each and can be called on their own.
 */
package com.wellarex.nypost.comments.ui;

import com.news.screens.ui.tools.ImageLoader;
import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPCommentsActivity_MembersInjector implements MembersInjector<NYPCommentsActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<NYPIntentHelper> intentHelperProvider;

  public NYPCommentsActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<NYPIntentHelper> intentHelperProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<NYPCommentsActivity> create(
      Provider<ImageLoader> imageLoaderProvider, Provider<NYPIntentHelper> intentHelperProvider) {
    return new NYPCommentsActivity_MembersInjector(imageLoaderProvider, intentHelperProvider);
  }

  @Override
  public void injectMembers(NYPCommentsActivity instance) {
    // Provider.get runs at injection time, not when this injector is built.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectImageLoader(NYPCommentsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectIntentHelper(NYPCommentsActivity instance, NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
