/*
 * Builds a BookmarkManager on each get() from four providers (Gson, UserManager, NKAppConfig and
 * EventBus), handing them to AppServicesModule.provideBookmarkManager through the static
 * provideBookmarkManager; nothing is cached here.
 */
package com.sylavel.newskit.di.app;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideBookmarkManager}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory implements Factory<BookmarkManager> {
  private final Provider<Gson> gsonProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<NKAppConfig> configProvider;
  /**
   * Whether all managers post to one EventBus and share one UserManager is up to these providers;
   * this factory fetches them afresh each time.
   */
  private final Provider<EventBus> eventBusProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider, Provider<EventBus> eventBusProvider) {
    this.gsonProvider = gsonProvider;
    this.userManagerProvider = userManagerProvider;
    this.configProvider = configProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public BookmarkManager get() {
    // Evaluated left to right: gson, user manager, config, then event bus; a provider that throws
    // keeps the later ones from being called.
    return provideBookmarkManager(gsonProvider.get(), userManagerProvider.get(), configProvider.get(), eventBusProvider.get());
  }

  /**
   * Only stores the four providers, like the constructor.
   */
  public static NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory create(Provider<Gson> gsonProvider, Provider<UserManager> userManagerProvider, Provider<NKAppConfig> configProvider, Provider<EventBus> eventBusProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideBookmarkManagerFactory(gsonProvider, userManagerProvider, configProvider, eventBusProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException from checkNotNullFromProvides.
   */
  public static BookmarkManager provideBookmarkManager(Gson gson, UserManager userManager, NKAppConfig config, EventBus eventBus) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideBookmarkManager(gson, userManager, config, eventBus));
  }
}
