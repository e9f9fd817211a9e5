/*
 * Dagger members injector that sets ChannelFinderWebView's typefaceUtil, which setupToolbar uses
 * to style the title.
 */
package com.wellarex.nypost.ui;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFinderWebView_MembersInjector implements MembersInjector<ChannelFinderWebView> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public ChannelFinderWebView_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(ChannelFinderWebView instance) {
    // A value is fetched from the provider on each injection call.
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTypefaceUtil(ChannelFinderWebView instance, TypefaceUtil typefaceUtil) {
    // Assigns the package-visible field directly, so making it private breaks this injector.
    instance.typefaceUtil = typefaceUtil;
  }
}
