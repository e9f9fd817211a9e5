/*
 * Builds an AudioIntentHelper by calling AudioDynamicProviderDefaultsModule with the Application.
 * The Application is looked up when get() runs, not when the factory is made. The static
 * provideAudioIntentHelper does the module call and the null check, and can be used directly when
 * an Application is at hand.
 */
package com.sylavel.newskit.audio.di;

import android.app.Application;
import com.sylavel.newskit.audio.api.AudioIntentHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the audio default binding from AudioDynamicProviderDefaultsModule.
 */
public final class AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory implements Factory<AudioIntentHelper> {
  private final AudioDynamicProviderDefaultsModule module;
  private final Provider<Application> applicationProvider;

  public AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioIntentHelper get() {
    return provideAudioIntentHelper(module, applicationProvider.get());
  }

  public static AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory create(AudioDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new AudioDynamicProviderDefaultsModule_ProvideAudioIntentHelperFactory(module, applicationProvider);
  }

  public static AudioIntentHelper provideAudioIntentHelper(AudioDynamicProviderDefaultsModule instance, Application application) {
    // A null return from the module method ends in NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAudioIntentHelper(application));
  }
}
