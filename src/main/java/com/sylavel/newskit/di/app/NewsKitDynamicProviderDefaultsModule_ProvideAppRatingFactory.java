/*
 * Builds an AppRating on each get() by resolving the Application, NKAppConfig and
 * SharedPreferences providers and passing them to AppServicesModule.provideAppRating. Nothing is
 * cached, so every call reaches the module method again.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;
import android.content.SharedPreferences;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ui.rating.AppRating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the kit's default binding from {@link AppServicesModule#provideAppRating}.
 */
public final class NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory implements Factory<AppRating> {
  private final Provider<Application> contextProvider;
  private final Provider<NKAppConfig> configProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(Provider<Application> contextProvider, Provider<NKAppConfig> configProvider, Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppRating get() {
    // Arguments are evaluated left to right, so the providers are asked in the order context,
    // config, preferences, and one that throws stops the later ones from being called.
    return provideAppRating(contextProvider.get(), configProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the providers; none is called until get().
   */
  public static NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory create(Provider<Application> contextProvider, Provider<NKAppConfig> configProvider, Provider<SharedPreferences> preferencesProvider) {
    return new NewsKitDynamicProviderDefaultsModule_ProvideAppRatingFactory(contextProvider, configProvider, preferencesProvider);
  }

  /**
   * Callable without a factory; checkNotNullFromProvides throws NullPointerException if the module
   * returns null, so get() never yields null.
   */
  public static AppRating provideAppRating(Application context, NKAppConfig config, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(AppServicesModule.provideAppRating(context, config, preferences));
  }
}
