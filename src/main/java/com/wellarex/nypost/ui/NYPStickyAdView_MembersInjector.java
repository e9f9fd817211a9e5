/*
 * Dagger members injector that sets NYPStickyAdView's adManager, which loadCurrentAd needs to look
 * up ad providers.
 */
package com.wellarex.nypost.ui;

import com.sylavel.newskit.ads.AdManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPStickyAdView_MembersInjector implements MembersInjector<NYPStickyAdView> {
  private final Provider<AdManager> adManagerProvider;

  public NYPStickyAdView_MembersInjector(Provider<AdManager> adManagerProvider) {
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public void injectMembers(NYPStickyAdView instance) {
    injectAdManager(instance, adManagerProvider.get());
  }

  public static void injectAdManager(NYPStickyAdView instance, AdManager adManager) {
    // Direct write to the package-visible field; loadCurrentAd dereferences it, so it must be set
    // before any ad loads.
    instance.adManager = adManager;
  }
}
