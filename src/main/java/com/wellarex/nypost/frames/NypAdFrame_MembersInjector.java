package com.wellarex.nypost.frames;

import com.sylavel.newskit.ads.AdManager;
import com.wellarex.nypost.ui.article.NYPStickyAdListener;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Supplies NypAdFrame with a sticky-ad listener and an AdManager. injectMembers gets one value
 * from each provider and passes it to a static setter, listener first, then the manager. Each
 * setter writes a package-private field directly.
 */
public final class NypAdFrame_MembersInjector implements MembersInjector<NypAdFrame> {
  private final Provider<NYPStickyAdListener> stickyAdListenerProvider;
  private final Provider<AdManager> adManagerProvider;

  public NypAdFrame_MembersInjector(Provider<NYPStickyAdListener> stickyAdListenerProvider,
      Provider<AdManager> adManagerProvider) {
    this.stickyAdListenerProvider = stickyAdListenerProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public void injectMembers(NypAdFrame instance) {
    injectStickyAdListener(instance, stickyAdListenerProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  public static void injectStickyAdListener(NypAdFrame instance,
      NYPStickyAdListener stickyAdListener) {
    // The setter's name and parameter say stickyAdListener, but the value lands in the field
    // adListener.
    instance.adListener = stickyAdListener;
  }

  public static void injectAdManager(NypAdFrame instance, AdManager adManager) {
    instance.adManager = adManager;
  }
}
