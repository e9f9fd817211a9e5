/*
 * Fills three fields of an existing LandaZoSdkManager instead of building a new one. injectMembers
 * asks each provider for a value and writes it through the static inject methods, in this order:
 * preferences, coroutine scope, reading event helper. Each static method can also be called alone
 * to set a single field.
 */
package landaZo.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.utils.ReadingEventHelper;

/**
 * Writes the SDK manager's injected fields: preferences, its coroutine scope and the reading
 * event helper.
 */
public final class LandaZoSdkManager_MembersInjector implements MembersInjector<LandaZoSdkManager> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  /**
   * Named uiScopeProvider, but its value goes into the manager's coroutineScope field; see
   * injectUiScope.
   */
  private final Provider<LandaZoCoroutineScope> uiScopeProvider;

  private final Provider<ReadingEventHelper> readingEventHelperProvider;

  public LandaZoSdkManager_MembersInjector(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<LandaZoCoroutineScope> uiScopeProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.readingEventHelperProvider = readingEventHelperProvider;
  }

  public static MembersInjector<LandaZoSdkManager> create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<LandaZoCoroutineScope> uiScopeProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider) {
    return new LandaZoSdkManager_MembersInjector(sharedPreferencesProvider, uiScopeProvider, readingEventHelperProvider);
  }

  @Override
  public void injectMembers(LandaZoSdkManager instance) {
    // Each call asks the providers again, so injecting the same manager twice can replace its
    // fields with new values.
    injectSharedPreferencesProvider(instance, sharedPreferencesProvider.get());
    injectUiScope(instance, uiScopeProvider.get());
    injectReadingEventHelper(instance, readingEventHelperProvider.get());
  }

  public static void injectSharedPreferencesProvider(LandaZoSdkManager instance,
      SharedPreferencesProvider sharedPreferencesProvider) {
    // The field is written directly, so LandaZoSdkManager must keep it accessible from this
    // package.
    instance.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static void injectUiScope(LandaZoSdkManager instance, LandaZoCoroutineScope uiScope) {
    instance.coroutineScope = uiScope;
  }

  public static void injectReadingEventHelper(LandaZoSdkManager instance,
      ReadingEventHelper readingEventHelper) {
    instance.readingEventHelper = readingEventHelper;
  }
}
