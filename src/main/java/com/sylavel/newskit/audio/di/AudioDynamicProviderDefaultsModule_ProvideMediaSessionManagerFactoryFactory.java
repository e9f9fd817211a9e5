/*
 * Gives out the MediaSessionManagerFactory, the object that turns a PlayerManager into a
 * MediaSessionManager, by calling AudioDynamicProviderDefaultsModule with the Application. get()
 * resolves the Application and defers to the static provideMediaSessionManagerFactory for the
 * module call. The value is returned only after it is checked to be non-null.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;
import com.sylavel.newskit.audio.api.MediaSessionManagerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the audio default binding from AudioDynamicProviderDefaultsModule.
 */
public final class AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory implements Factory<MediaSessionManagerFactory> {
  private final AudioDynamicProviderDefaultsModule module;
  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaSessionManagerFactory get() {
    // The Application is read at call time, and the module is asked again on each call.
    return provideMediaSessionManagerFactory(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaSessionManagerFactoryFactory(module, applicationProvider);
  }

  public static MediaSessionManagerFactory provideMediaSessionManagerFactory(AudioDynamicProviderDefaultsModule instance, Application application) {
    // NullPointerException here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSessionManagerFactory(application));
  }
}
