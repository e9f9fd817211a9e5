/*
 * Dagger members injector that sets NoInternetConnectionTV's typefaceUtil from its provider.
 */
package com.wellarex.nypost.ui;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoInternetConnectionTV_MembersInjector implements MembersInjector<NoInternetConnectionTV> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public NoInternetConnectionTV_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(NoInternetConnectionTV instance) {
    // A value is fetched from the provider on every injection call.
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectTypefaceUtil(NoInternetConnectionTV instance,
      TypefaceUtil typefaceUtil) {
    // Assigns directly, so the field must stay non-private in this package.
    instance.typefaceUtil = typefaceUtil;
  }
}
