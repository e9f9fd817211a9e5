package com.wellarex.nypost.frames;

import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Supplies SportsPlusPaywallFrame with a TypefaceUtil: injectMembers gets one from the stored
 * provider and passes it to the static injectTypefaceUtil, which sets the package-private
 * typefaceUtil field.
 */
public final class SportsPlusPaywallFrame_MembersInjector implements MembersInjector<SportsPlusPaywallFrame> {
  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public SportsPlusPaywallFrame_MembersInjector(Provider<TypefaceUtil> typefaceUtilProvider) {
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  @Override
  public void injectMembers(SportsPlusPaywallFrame instance) {
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  /**
   * Static, so a caller can set the field directly on an instance with a chosen TypefaceUtil.
   */
  public static void injectTypefaceUtil(SportsPlusPaywallFrame instance,
      TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
