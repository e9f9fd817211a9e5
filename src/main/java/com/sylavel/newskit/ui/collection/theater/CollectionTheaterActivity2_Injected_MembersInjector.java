/*
 * Sets the nkAppConfig field of a CollectionTheaterActivity2.Injected. injectMembers takes one
 * NKAppConfig from the provider on each call and passes it to the static setter, which also works
 * alone when a config is already at hand.
 */
package com.sylavel.newskit.ui.collection.theater;

import com.sylavel.newskit.NKAppConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for CollectionTheaterActivity2.Injected: assigns its @Inject fields.
 */
public final class CollectionTheaterActivity2_Injected_MembersInjector implements MembersInjector<CollectionTheaterActivity2.Injected> {
  private final Provider<NKAppConfig> nkAppConfigProvider;

  public CollectionTheaterActivity2_Injected_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
  }

  public static MembersInjector<CollectionTheaterActivity2.Injected> create(Provider<NKAppConfig> nkAppConfigProvider) {
    return new CollectionTheaterActivity2_Injected_MembersInjector(nkAppConfigProvider);
  }

  @Override
  public void injectMembers(CollectionTheaterActivity2.Injected instance) {
    injectNkAppConfig(instance, nkAppConfigProvider.get());
  }

  /**
   * This is a plain assignment into the field, and calling it again replaces the earlier config.
   */
  public static void injectNkAppConfig(CollectionTheaterActivity2.Injected instance, NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }
}
