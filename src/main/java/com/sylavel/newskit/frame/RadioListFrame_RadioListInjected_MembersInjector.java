/*
 * Dagger members injector that fills the sharedPreferences field of
 * RadioListFrame.RadioListInjected. The constructor or create captures a Provider. Each
 * injectMembers call takes one SharedPreferences from it and writes it through the static
 * injectSharedPreferences, which can also be called directly with a ready value.
 */
package com.sylavel.newskit.frame;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioListFrame_RadioListInjected_MembersInjector implements MembersInjector<RadioListFrame.RadioListInjected> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RadioListFrame_RadioListInjected_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RadioListFrame.RadioListInjected> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RadioListFrame_RadioListInjected_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(RadioListFrame.RadioListInjected instance) {
    // The provider is asked again on each call, so whether instances share one SharedPreferences
    // depends on how it is bound.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(
      RadioListFrame.RadioListInjected instance, SharedPreferences sharedPreferences) {
    // A direct field write, so sharedPreferences must not be private and must be visible from this
    // package.
    instance.sharedPreferences = sharedPreferences;
  }
}
