/*
 * Creates podcast state managers from a Gson instance, the user manager and the app config. create
 * wraps the three providers in a new factory, and get reads each provider once and forwards the
 * values to newInstance, which calls the constructor.
 */
package com.wellarex.nypost.ui.audio;

import com.google.gson.Gson;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastStateManager_Factory implements Factory<PodcastStateManager> {
  private final Provider<Gson> gsonProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<NKAppConfig> configProvider;

  public PodcastStateManager_Factory(Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * No instance is kept, so each get call builds a separate manager, and any single-instance
   * behaviour must come from a wrapper around this factory.
   */
  @Override
  public PodcastStateManager get() {
    return newInstance(gsonProvider.get(), userManagerProvider.get(), configProvider.get());
  }

  public static PodcastStateManager_Factory create(Provider<Gson> gsonProvider,
      Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider) {
    return new PodcastStateManager_Factory(gsonProvider, userManagerProvider, configProvider);
  }

  public static PodcastStateManager newInstance(Gson gson, UserManager userManager,
      NKAppConfig config) {
    return new PodcastStateManager(gson, userManager, config);
  }
}
