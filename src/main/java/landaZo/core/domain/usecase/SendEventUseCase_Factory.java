/*
 * Builds SendEventUseCase objects from seven dependencies. The constructor, or the static create
 * method, stores one Provider per dependency. Each get() call asks every Provider for a value, in
 * the order the fields are declared, and passes the results to newInstance, which calls the
 * SendEventUseCase constructor. Callers that already hold the seven objects can call newInstance
 * directly and skip the Providers.
 */
package landaZo.core.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.android.ads.AdProvider;
import landaZo.core.domain.repository.AnalyticsRepository;
import landaZo.core.domain.repository.UserRepository;
import landaZo.core.utils.ReadingEventHelper;

public final class SendEventUseCase_Factory implements Factory<SendEventUseCase> {
  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReadingEventHelper> readingEventHelperProvider;

  private final Provider<GetAbTestGroupUseCase> getAbTestGroupUseCaseProvider;

  private final Provider<AdProvider> adProviderProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider;

  /**
   * The Providers are stored as given, with no null checks. A null Provider only surfaces as a
   * NullPointerException once get() runs.
   */
  public SendEventUseCase_Factory(Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<GetAbTestGroupUseCase> getAbTestGroupUseCaseProvider,
      Provider<AdProvider> adProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider) {
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.readingEventHelperProvider = readingEventHelperProvider;
    this.getAbTestGroupUseCaseProvider = getAbTestGroupUseCaseProvider;
    this.adProviderProvider = adProviderProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.trackEventDelegateUseCaseProvider = trackEventDelegateUseCaseProvider;
  }

  @Override
  public SendEventUseCase get() {
    // Each call builds a new SendEventUseCase, but whether the seven dependencies are new or
    // shared is decided by the Providers. If any Provider.get() throws, the exception propagates
    // and no use case is built.
    return newInstance(analyticsRepositoryProvider.get(), userRepositoryProvider.get(), readingEventHelperProvider.get(), getAbTestGroupUseCaseProvider.get(), adProviderProvider.get(), getConfigUseCaseProvider.get(), trackEventDelegateUseCaseProvider.get());
  }

  public static SendEventUseCase_Factory create(
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReadingEventHelper> readingEventHelperProvider,
      Provider<GetAbTestGroupUseCase> getAbTestGroupUseCaseProvider,
      Provider<AdProvider> adProviderProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<TrackEventDelegateUseCase> trackEventDelegateUseCaseProvider) {
    return new SendEventUseCase_Factory(analyticsRepositoryProvider, userRepositoryProvider, readingEventHelperProvider, getAbTestGroupUseCaseProvider, adProviderProvider, getConfigUseCaseProvider, trackEventDelegateUseCaseProvider);
  }

  /**
   * The argument order here must match the parameter order of the SendEventUseCase constructor.
   * One of the dependencies, TrackEventDelegateUseCase, is itself built by a factory of the same
   * shape.
   */
  public static SendEventUseCase newInstance(AnalyticsRepository analyticsRepository,
      UserRepository userRepository, ReadingEventHelper readingEventHelper,
      GetAbTestGroupUseCase getAbTestGroupUseCase, AdProvider adProvider,
      GetConfigUseCase getConfigUseCase, TrackEventDelegateUseCase trackEventDelegateUseCase) {
    return new SendEventUseCase(analyticsRepository, userRepository, readingEventHelper, getAbTestGroupUseCase, adProvider, getConfigUseCase, trackEventDelegateUseCase);
  }
}
