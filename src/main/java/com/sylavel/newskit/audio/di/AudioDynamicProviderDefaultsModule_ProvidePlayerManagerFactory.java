/*
 * Produces the PlayerManager from AudioDynamicProviderDefaultsModule, fed with the Application, a
 * MediaSessionConnectorHelper and an ExoPlayer AnalyticsListener; the last two are the types that
 * the connector-helper and analytics-listener factories in this package return. The constructor
 * and create() keep only providers. Each get() resolves the three inputs in order and calls the
 * static providePlayerManager, which invokes the module and rejects null.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.sylavel.newskit.audio.api.PlayerManager;
import com.sylavel.newskit.audio.api.exoPlayer.MediaSessionConnectorHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the audio default binding from AudioDynamicProviderDefaultsModule.
 */
public final class AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory implements Factory<PlayerManager> {
  private final AudioDynamicProviderDefaultsModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<MediaSessionConnectorHelper> connectorHelperProvider;
  /**
   * Nothing is resolved at construction; each get() costs three provider lookups and one module
   * call.
   */
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  public AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<MediaSessionConnectorHelper> connectorHelperProvider, Provider<AnalyticsListener> analyticsListenerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.connectorHelperProvider = connectorHelperProvider;
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public PlayerManager get() {
    // If resolving one argument throws, the ones to its right are skipped and no PlayerManager is
    // made.
    return providePlayerManager(module, applicationProvider.get(), connectorHelperProvider.get(), analyticsListenerProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider, Provider<MediaSessionConnectorHelper> connectorHelperProvider, Provider<AnalyticsListener> analyticsListenerProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvidePlayerManagerFactory(module, applicationProvider, connectorHelperProvider, analyticsListenerProvider);
  }

  public static PlayerManager providePlayerManager(AudioDynamicProviderDefaultsModule instance, Application application, MediaSessionConnectorHelper connectorHelper, AnalyticsListener analyticsListener) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerManager(application, connectorHelper, analyticsListener));
  }
}
