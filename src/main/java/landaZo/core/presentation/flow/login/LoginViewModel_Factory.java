/*
 * Builds LoginViewModel instances for the dependency graph from fifteen providers the factory
 * holds. Nine of them feed the view model's constructor through newInstance. The other six are
 * resolved afterwards and handed to BaseViewModel_MembersInjector, so construction always comes
 * before those six assignments. Providers are only asked for values when get() runs, so the
 * factory keeps no built objects, and every get() call makes a new view model with `new`. create
 * is a static shortcut to the constructor with the same arguments in the same order.
 */
package landaZo.core.presentation.flow.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetConnectNetworksUseCase;
import landaZo.core.domain.usecase.GetSocialNetworkUrlUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.RefreshUserTokenUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Implements dagger's Factory so the graph can call get() whenever a LoginViewModel is needed. Its
 * only state is fifteen final provider references, fixed at construction.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<GetConfigUseCase> getConfigUseCaseProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider;

  /**
   * Supplies the SendEventUseCase passed to the LoginViewModel constructor. It is a separate field
   * from baseSendEventUseCaseProvider, and whether the two yield one object or two is decided by
   * the graph's bindings, not here.
   */
  private final Provider<SendEventUseCase> sendEventUseCaseProvider;

  private final Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * Supplies the SendEventUseCase injected into the base view model after construction. It has the
   * same type as sendEventUseCaseProvider, so swapping the two in create or in the constructor
   * still compiles; only the argument positions keep them apart.
   */
  private final Provider<SendEventUseCase> baseSendEventUseCaseProvider;

  private final Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider;

  private final Provider<ErrorEventCreator> errorEventCreatorProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<EnableLandscapeUseCase> enableLandscapeUseCaseProvider;

  /**
   * Stores each provider exactly as given, with no null checks and no get() calls. A null or
   * failing provider therefore shows up only when get() first uses it.
   */
  public LoginViewModel_Factory(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> enableLandscapeUseCaseProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.getConfigUseCaseProvider = getConfigUseCaseProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getSocialNetworkUrlUseCaseProvider = getSocialNetworkUrlUseCaseProvider;
    this.sendEventUseCaseProvider = sendEventUseCaseProvider;
    this.getConnectNetworksUseCaseProvider = getConnectNetworksUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.refreshUserTokenUseCaseProvider = refreshUserTokenUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.baseSendEventUseCaseProvider = baseSendEventUseCaseProvider;
    this.sendErrorEventUseCaseProvider = sendErrorEventUseCaseProvider;
    this.errorEventCreatorProvider = errorEventCreatorProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.enableLandscapeUseCaseProvider = enableLandscapeUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates these arguments left to right, so providers are resolved in parameter order,
    // and an exception from any of them aborts before a view model exists. Only the first nine
    // providers are used here; the last six are saved for the injection steps that follow.
    LoginViewModel instance = newInstance(sharedPreferencesProvider.get(), getConfigUseCaseProvider.get(), authorizationRepositoryProvider.get(), dispatchersProvider.get(), getSocialNetworkUrlUseCaseProvider.get(), sendEventUseCaseProvider.get(), getConnectNetworksUseCaseProvider.get(), resourceProvider.get(), refreshUserTokenUseCaseProvider.get());
    // These assignments happen only after the constructor has returned, so the view model's
    // constructor and initialisers cannot see any of the six base dependencies yet. If one of
    // these providers throws, the half-injected instance is dropped and never returned.
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, baseSendEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, sendErrorEventUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, errorEventCreatorProvider.get());
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, enableLandscapeUseCaseProvider.get());
    return instance;
  }

  /**
   * Forwards all fifteen providers unchanged to the constructor; each call makes an independent
   * factory that caches nothing.
   */
  public static LoginViewModel_Factory create(
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<GetConfigUseCase> getConfigUseCaseProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCaseProvider,
      Provider<SendEventUseCase> sendEventUseCaseProvider,
      Provider<GetConnectNetworksUseCase> getConnectNetworksUseCaseProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<RefreshUserTokenUseCase> refreshUserTokenUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SendEventUseCase> baseSendEventUseCaseProvider,
      Provider<SendErrorEventUseCase> sendErrorEventUseCaseProvider,
      Provider<ErrorEventCreator> errorEventCreatorProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<EnableLandscapeUseCase> enableLandscapeUseCaseProvider) {
    return new LoginViewModel_Factory(sharedPreferencesProvider, getConfigUseCaseProvider, authorizationRepositoryProvider, dispatchersProvider, getSocialNetworkUrlUseCaseProvider, sendEventUseCaseProvider, getConnectNetworksUseCaseProvider, resourceProvider, refreshUserTokenUseCaseProvider, logoutUseCaseProvider, baseSendEventUseCaseProvider, sendErrorEventUseCaseProvider, errorEventCreatorProvider, getUserUseCaseProvider, enableLandscapeUseCaseProvider);
  }

  /**
   * Builds the view model from nine ready objects with a plain constructor call. Callers using it
   * directly skip the six base injections that get() performs, so those dependencies stay unset
   * unless injected separately. Parameter order here must match the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(SharedPreferencesProvider sharedPreferencesProvider,
      GetConfigUseCase getConfigUseCase, AuthorizationRepository authorizationRepository,
      DispatchersProvider dispatchersProvider,
      GetSocialNetworkUrlUseCase getSocialNetworkUrlUseCase, SendEventUseCase sendEventUseCase,
      GetConnectNetworksUseCase getConnectNetworksUseCase, ResourceProvider resourceProvider,
      RefreshUserTokenUseCase refreshUserTokenUseCase) {
    return new LoginViewModel(sharedPreferencesProvider, getConfigUseCase, authorizationRepository, dispatchersProvider, getSocialNetworkUrlUseCase, sendEventUseCase, getConnectNetworksUseCase, resourceProvider, refreshUserTokenUseCase);
  }
}
