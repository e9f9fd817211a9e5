/*
 * Supplies a FollowManager to Dagger from three inputs. get() asks the Gson, UserManager and
 * SKAppConfig providers for values, in that order, and hands them to provideFollowManager, which
 * calls ScreenKitDependencies.createFollowManager and refuses a null result. create() and the
 * constructor only store the providers, so no dependency is resolved until get() runs.
 */
package com.news.screens.di.app;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory implements Factory<FollowManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SKAppConfig> appConfigProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory create(
      Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider,
      Provider<SKAppConfig> appConfigProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideFollowManagerFactory(gsonProvider, userManagerProvider, appConfigProvider);
  }

  /**
   * Static path that takes ready values instead of providers, so callers can build a FollowManager
   * without a factory object.
   */
  public static FollowManager provideFollowManager(Gson gson, UserManager userManager,
      SKAppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createFollowManager(gson, userManager, appConfig));
  }

  @Override
  public FollowManager get() {
    // Each call resolves all three providers again, because this class holds no FollowManager
    // between calls.
    return provideFollowManager(gsonProvider.get(), userManagerProvider.get(), appConfigProvider.get());
  }
}
