/*
 * Fills the four injectable fields of BaseTheaterFragment.Injected from Dagger providers. create
 * wraps the providers in an injector. injectMembers takes one value from each provider at the
 * moment it is called and passes it to the matching static inject method, which assigns the field
 * directly. The static inject methods can also be called alone to set a single field without
 * touching the other three.
 */
package com.news.screens.ui.theater.fragment;

import com.news.screens.SKAppConfig;
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider;
import com.news.screens.ui.theater.fragment.error.TheaterErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseTheaterFragment_Injected_MembersInjector implements MembersInjector<BaseTheaterFragment.Injected> {
  /**
   * Each provider field is read only inside injectMembers, so what an instance receives depends on
   * the provider's scope at injection time, not on when the injector was built.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider;

  private final Provider<TheaterErrorHandler> errorHandlerProvider;

  private final Provider<PersistedScreenManager> persistedScreenManagerProvider;

  public BaseTheaterFragment_Injected_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider,
      Provider<TheaterErrorHandler> errorHandlerProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.theaterViewModelFactoryProviderProvider = theaterViewModelFactoryProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.persistedScreenManagerProvider = persistedScreenManagerProvider;
  }

  public static MembersInjector<BaseTheaterFragment.Injected> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<TheaterViewModelFactoryProvider> theaterViewModelFactoryProviderProvider,
      Provider<TheaterErrorHandler> errorHandlerProvider,
      Provider<PersistedScreenManager> persistedScreenManagerProvider) {
    return new BaseTheaterFragment_Injected_MembersInjector(appConfigProvider, theaterViewModelFactoryProviderProvider, errorHandlerProvider, persistedScreenManagerProvider);
  }

  /**
   * Plain field assignment with no check, so passing null clears the fragment's app config.
   */
  public static void injectAppConfig(BaseTheaterFragment.Injected instance,
      SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectTheaterViewModelFactoryProvider(BaseTheaterFragment.Injected instance,
      TheaterViewModelFactoryProvider theaterViewModelFactoryProvider) {
    instance.theaterViewModelFactoryProvider = theaterViewModelFactoryProvider;
  }

  public static void injectErrorHandler(BaseTheaterFragment.Injected instance,
      TheaterErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectPersistedScreenManager(BaseTheaterFragment.Injected instance,
      PersistedScreenManager persistedScreenManager) {
    instance.persistedScreenManager = persistedScreenManager;
  }

  /**
   * Fields are set in a fixed order: app config, view-model factory provider, error handler, then
   * persisted screen manager. If one provider's get() throws, the fields after it keep their
   * earlier values; for example, a failing error-handler provider leaves persistedScreenManager
   * unset.
   */
  @Override
  public void injectMembers(BaseTheaterFragment.Injected instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectTheaterViewModelFactoryProvider(instance, theaterViewModelFactoryProviderProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectPersistedScreenManager(instance, persistedScreenManagerProvider.get());
  }
}
