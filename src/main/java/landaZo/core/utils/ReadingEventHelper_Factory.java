/*
 * Supplies ReadingEventHelper objects built around a SharedPreferencesProvider. The provider
 * handle is stored at construction and queried only in get(), which asks it for a value on every
 * call and wraps that value in a new ReadingEventHelper.
 */
package landaZo.core.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;

public final class ReadingEventHelper_Factory implements Factory<ReadingEventHelper> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  public ReadingEventHelper_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReadingEventHelper get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ReadingEventHelper_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider) {
    return new ReadingEventHelper_Factory(sharedPreferencesProvider);
  }

  /**
   * Lets a caller that already holds a SharedPreferencesProvider skip the Provider wrapper.
   */
  public static ReadingEventHelper newInstance(SharedPreferencesProvider sharedPreferencesProvider) {
    return new ReadingEventHelper(sharedPreferencesProvider);
  }
}
