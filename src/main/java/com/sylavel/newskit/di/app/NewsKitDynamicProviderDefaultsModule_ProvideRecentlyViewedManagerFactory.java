/*
 * Produces a RecentlyViewedManager for Dagger from a Gson, a UserManager and the app's
 * NKAppConfig. The constructor stores the three providers. get() resolves them in that order, and
 * the static provideRecentlyViewedManager passes the values on to AppServicesModule and rejects a
 * null result.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.RecentlyViewedManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideRecentlyViewedManager}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory implements Factory<RecentlyViewedManager> {
  private final Provider<Gson> gsonProvider;
  private final Provider<UserManager> userManagerProvider;
  /**
   * Carries NKAppConfig, not the ConfigProvider type that the repository factories take.
   */
  private final Provider<NKAppConfig> configProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RecentlyViewedManager get() {
    // Arguments go in the order gson, userManager, config. The three types are distinct, so any
    // reordering is a compile error.
    return provideRecentlyViewedManager(gsonProvider.get(), userManagerProvider.get(), configProvider.get());
  }

  public static NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory create(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideRecentlyViewedManagerFactory(gsonProvider, userManagerProvider, configProvider);
  }

  public static RecentlyViewedManager provideRecentlyViewedManager(Gson gson, UserManager userManager, NKAppConfig config) {
    // A null from AppServicesModule becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideRecentlyViewedManager(gson, userManager, config));
  }
}
