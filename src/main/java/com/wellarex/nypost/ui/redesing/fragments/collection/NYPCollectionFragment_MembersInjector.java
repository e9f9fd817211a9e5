/*
 * Dagger members injector that fills NYPCollectionFragment's sticky ad listener field from a
 * provider.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection;

import com.wellarex.nypost.ui.article.NYPStickyAdListener;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NYPCollectionFragment_MembersInjector implements MembersInjector<NYPCollectionFragment> {
  private final Provider<NYPStickyAdListener> stickyAdListenerProvider;

  public NYPCollectionFragment_MembersInjector(Provider<NYPStickyAdListener> stickyAdListenerProvider) {
    this.stickyAdListenerProvider = stickyAdListenerProvider;
  }

  @Override
  public void injectMembers(NYPCollectionFragment instance) {
    // The provider is asked again on every injection; the static injector can also set the field
    // on its own without a provider.
    injectStickyAdListener(instance, stickyAdListenerProvider.get());
  }

  public static void injectStickyAdListener(NYPCollectionFragment instance,
      NYPStickyAdListener stickyAdListener) {
    instance.nypStickyAdListener = stickyAdListener;
  }
}
