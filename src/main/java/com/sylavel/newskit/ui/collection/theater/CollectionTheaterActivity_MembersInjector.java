/*
 * Sets the nkAppConfig field of a CollectionTheaterActivity. injectMembers reads the provider once
 * per call and hands the value to injectNkAppConfig, the only place in this class that writes the
 * field.
 */
package com.sylavel.newskit.ui.collection.theater;

import com.sylavel.newskit.NKAppConfig;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for CollectionTheaterActivity: assigns its @Inject fields.
 */
public final class CollectionTheaterActivity_MembersInjector implements MembersInjector<CollectionTheaterActivity> {
  private final Provider<NKAppConfig> nkAppConfigProvider;

  public CollectionTheaterActivity_MembersInjector(Provider<NKAppConfig> nkAppConfigProvider) {
    this.nkAppConfigProvider = nkAppConfigProvider;
  }

  public static MembersInjector<CollectionTheaterActivity> create(Provider<NKAppConfig> nkAppConfigProvider) {
    return new CollectionTheaterActivity_MembersInjector(nkAppConfigProvider);
  }

  @Override
  public void injectMembers(CollectionTheaterActivity instance) {
    // Each call fetches a new value, so injecting twice overwrites the field with the provider's
    // current value.
    injectNkAppConfig(instance, nkAppConfigProvider.get());
  }

  public static void injectNkAppConfig(CollectionTheaterActivity instance, NKAppConfig nkAppConfig) {
    instance.nkAppConfig = nkAppConfig;
  }
}
