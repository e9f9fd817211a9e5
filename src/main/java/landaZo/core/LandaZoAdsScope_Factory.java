/*
 * Lets Dagger build LandaZoAdsScope. The factory holds one Provider for each constructor argument,
 * and get() asks every provider for a value and passes the values to newInstance, which calls the
 * constructor. create() and the public constructor take the same providers. The static newInstance
 * serves callers that already hold the dependencies. Providers are read only inside get(), so
 * building the factory does not build any dependency.
 */
package landaZo.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.android.ads.AdProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.utils.ResourceProvider;

/**
 * Builds a new LandaZoAdsScope on every get(), its nine dependencies fetched in constructor order.
 */
public final class LandaZoAdsScope_Factory implements Factory<LandaZoAdsScope> {
  /**
   * The nine providers follow the order of the LandaZoAdsScope constructor's parameters, and get()
   * passes their values in that same order.
   */
  private final Provider<AdsRepository> adsRepositoryProvider;

  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider;

  private final Provider<MarkAsShownInterstitialForConversation> markAsShownInterstitialForConversationProvider;

  private final Provider<ErrorEventCreator> errorEventCreatorProvider;

  /**
   * Named adProvider although it holds a Provider<AdProvider>; get() calls adProvider.get() to
   * obtain the AdProvider itself.
   */
  private final Provider<AdProvider> adProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Supplies the GetUserUseCase that newInstance receives as userUseCase, its last argument.
   */
  private final Provider<GetUserUseCase> userUseCaseProvider;

  /**
   * Only stores the providers. Any provider that fails does so later, when get() calls it.
   */
  public LandaZoAdsScope_Factory(Provider<AdsRepository> adsRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<MarkAsShownInterstitialForConversation> markAsShownInterstitialForConversationProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider, Provider<AdProvider> adProvider,
      Provider<ResourceProvider> resourceProvider, Provider<GetUserUseCase> userUseCaseProvider) {
    this.adsRepositoryProvider = adsRepositoryProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.sendErrorEventUseCaseProvider = sendErrorEventUseCaseProvider;
    this.markAsShownInterstitialForConversationProvider = markAsShownInterstitialForConversationProvider;
    this.errorEventCreatorProvider = errorEventCreatorProvider;
    this.adProvider = adProvider;
    this.resourceProvider = resourceProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public LandaZoAdsScope get() {
    // Java evaluates the arguments left to right, so each provider is called once per get() in
    // field order. A provider that throws stops the build, and the later providers are never
    // asked.
    return newInstance(adsRepositoryProvider.get(), sendEventUseCaseProvider.get(), getConfigUseCaseProvider.get(), sendErrorEventUseCaseProvider.get(), markAsShownInterstitialForConversationProvider.get(), errorEventCreatorProvider.get(), adProvider.get(), resourceProvider.get(), userUseCaseProvider.get());
  }

  /**
   * Takes the same providers as the constructor and gives callers a static way to build the
   * factory.
   */
  public static LandaZoAdsScope_Factory create(Provider<AdsRepository> adsRepositoryProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<MarkAsShownInterstitialForConversation> markAsShownInterstitialForConversationProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider, Provider<AdProvider> adProvider,
      Provider<ResourceProvider> resourceProvider, Provider<GetUserUseCase> userUseCaseProvider) {
    return new LandaZoAdsScope_Factory(adsRepositoryProvider, sendEventUseCaseProvider, getConfigUseCaseProvider, sendErrorEventUseCaseProvider, markAsShownInterstitialForConversationProvider, errorEventCreatorProvider, adProvider, resourceProvider, userUseCaseProvider);
  }

  /**
   * Builds a LandaZoAdsScope from values the caller already holds, without any providers. get()
   * also goes through here.
   */
  public static LandaZoAdsScope newInstance(AdsRepository adsRepository,
      SendEventUseCase sendEventUseCase, GetConfigUseCase getConfigUseCase,
      SendErrorEventUseCase sendErrorEventUseCase,
      MarkAsShownInterstitialForConversation markAsShownInterstitialForConversation,
      ErrorEventCreator errorEventCreator, AdProvider adProvider,
      ResourceProvider resourceProvider, GetUserUseCase userUseCase) {
    return new LandaZoAdsScope(adsRepository, sendEventUseCase, getConfigUseCase, sendErrorEventUseCase, markAsShownInterstitialForConversation, errorEventCreator, adProvider, resourceProvider, userUseCase);
  }
}
