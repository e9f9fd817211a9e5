/*
 * Turns the Application into a MediaBrowserHelper through AudioDynamicProviderDefaultsModule.
 * create() and the constructor only store the module and the Application provider. Each get() then
 * reads the Application, calls the module through the static provideMediaBrowserHelper, and
 * returns a result checked to be non-null.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;
import com.sylavel.newskit.audio.api.MediaBrowserHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the audio default binding from AudioDynamicProviderDefaultsModule.
 */
public final class AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory implements Factory<MediaBrowserHelper> {
  private final AudioDynamicProviderDefaultsModule module;
  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaBrowserHelper get() {
    // No instance is kept here, so two get() calls give whatever two module calls give.
    return provideMediaBrowserHelper(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideMediaBrowserHelperFactory(module, applicationProvider);
  }

  public static MediaBrowserHelper provideMediaBrowserHelper(AudioDynamicProviderDefaultsModule instance, Application application) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaBrowserHelper(application));
  }
}
