/*
 * Builds CommentViewModel instances for Dagger from eighteen providers held by one factory. Each
 * get() call resolves twelve values and passes them through newInstance to the view-model
 * constructor. It then resolves six more and hands each to BaseViewModel_MembersInjector for the
 * base-class members. The factory keeps only final references to its providers and no other state,
 * so get() can be called any number of times. Each call yields a new view model, and whether its
 * dependencies are shared between calls depends on how each provider is scoped.
 */
package landaZo.core.presentation.flow.comment;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.usecase.CreateOrReplyCommentUseCase;
import landaZo.core.domain.usecase.CustomizeViewUseCase;
import landaZo.core.domain.usecase.EnableCreateCommentNewDesignUseCase;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetGiphyProviderUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.domain.usecase.StartLoginFlowUseCase;
import landaZo.core.domain.usecase.TypingCommentUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Holds one provider per dependency. The first twelve fields feed the constructor through
 * newInstance, and the last six, from logoutUseCase on, feed base-class member injection in get().
 */
public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<CreateOrReplyCommentUseCase> createOrReplyCommentUseCase;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AuthorizationRepository> authorizationRepository;

  private final Provider<StartLoginFlowUseCase> startLoginFlowUseCase;

  private final Provider<TypingCommentUseCase> typingCommentUseCase;

  /**
   * Supplies the SendErrorEventUseCase passed to the CommentViewModel constructor. A second
   * provider of the same type, baseSendErrorEventUseCase, supplies the one injected into the base
   * class, and the two providers may hand out different instances.
   */
  private final Provider<SendErrorEventUseCase> sendErrorEventUseCase;

  private final Provider<CustomizeViewUseCase> customizeViewUseCase;

  private final Provider<EnableCreateCommentNewDesignUseCase> enableCreateCommentNewDesignUseCase;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<GetConfigUseCase> getConfigUseCase;

  private final Provider<GetGiphyProviderUseCase> getGiphyProviderUseCase;

  /**
   * From here on, each provider is read only after the view model has been constructed, and only
   * for member injection into its base class.
   */
  private final Provider<LogoutUseCase> logoutUseCase;

  private final Provider<SendEventUseCase> sendEventUseCase;

  private final Provider<SendErrorEventUseCase> baseSendErrorEventUseCase;

  private final Provider<ErrorEventCreator> errorEventCreator;

  private final Provider<GetUserUseCase> getUserUseCase;

  private final Provider<EnableLandscapeUseCase> enableLandscapeUseCase;

  /**
   * Stores the providers without calling them or checking for null, so a null provider surfaces
   * only as a NullPointerException when get() dereferences it. Arguments are positional. Because
   * sendErrorEventUseCase and baseSendErrorEventUseCase share a type, swapping them at a call site
   * still compiles but routes each use case into the other slot.
   */
  public CommentViewModel_Factory(
      Provider<CreateOrReplyCommentUseCase> createOrReplyCommentUseCase,
      Provider<ResourceProvider> resourceProvider,
      Provider<AuthorizationRepository> authorizationRepository,
      Provider<StartLoginFlowUseCase> startLoginFlowUseCase,
      Provider<TypingCommentUseCase> typingCommentUseCase,
      Provider<SendErrorEventUseCase> sendErrorEventUseCase,
      Provider<CustomizeViewUseCase> customizeViewUseCase,
      Provider<EnableCreateCommentNewDesignUseCase> enableCreateCommentNewDesignUseCase,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetConfigUseCase> getConfigUseCase,
      Provider<GetGiphyProviderUseCase> getGiphyProviderUseCase,
      Provider<LogoutUseCase> logoutUseCase,
      Provider<SendEventUseCase> sendEventUseCase,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCase,
      Provider<ErrorEventCreator> errorEventCreator,
      Provider<GetUserUseCase> getUserUseCase,
      Provider<EnableLandscapeUseCase> enableLandscapeUseCase) {
    this.createOrReplyCommentUseCase = createOrReplyCommentUseCase;
    this.resourceProvider = resourceProvider;
    this.authorizationRepository = authorizationRepository;
    this.startLoginFlowUseCase = startLoginFlowUseCase;
    this.typingCommentUseCase = typingCommentUseCase;
    this.sendErrorEventUseCase = sendErrorEventUseCase;
    this.customizeViewUseCase = customizeViewUseCase;
    this.enableCreateCommentNewDesignUseCase = enableCreateCommentNewDesignUseCase;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getConfigUseCase = getConfigUseCase;
    this.getGiphyProviderUseCase = getGiphyProviderUseCase;
    this.logoutUseCase = logoutUseCase;
    this.sendEventUseCase = sendEventUseCase;
    this.baseSendErrorEventUseCase = baseSendErrorEventUseCase;
    this.errorEventCreator = errorEventCreator;
    this.getUserUseCase = getUserUseCase;
    this.enableLandscapeUseCase = enableLandscapeUseCase;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eighteen providers in the
   * same order and adding no checks.
   */
  public static CommentViewModel_Factory create(
      Provider<CreateOrReplyCommentUseCase> createOrReplyCommentUseCase,
      Provider<ResourceProvider> resourceProvider,
      Provider<AuthorizationRepository> authorizationRepository,
      Provider<StartLoginFlowUseCase> startLoginFlowUseCase,
      Provider<TypingCommentUseCase> typingCommentUseCase,
      Provider<SendErrorEventUseCase> sendErrorEventUseCase,
      Provider<CustomizeViewUseCase> customizeViewUseCase,
      Provider<EnableCreateCommentNewDesignUseCase> enableCreateCommentNewDesignUseCase,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<GetConfigUseCase> getConfigUseCase,
      Provider<GetGiphyProviderUseCase> getGiphyProviderUseCase,
      Provider<LogoutUseCase> logoutUseCase, Provider<SendEventUseCase> sendEventUseCase,
      Provider<SendErrorEventUseCase> baseSendErrorEventUseCase,
      Provider<ErrorEventCreator> errorEventCreator, Provider<GetUserUseCase> getUserUseCase,
      Provider<EnableLandscapeUseCase> enableLandscapeUseCase) {
    return new CommentViewModel_Factory(createOrReplyCommentUseCase, resourceProvider, authorizationRepository, startLoginFlowUseCase, typingCommentUseCase, sendErrorEventUseCase, customizeViewUseCase, enableCreateCommentNewDesignUseCase, sharedPreferencesProvider, dispatchersProvider, getConfigUseCase, getGiphyProviderUseCase, logoutUseCase, sendEventUseCase, baseSendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
  }

  /**
   * Builds a view model from already resolved values, with no provider lookups and no base-class
   * injection. An instance made here alone does not receive the six values that get() passes to
   * BaseViewModel_MembersInjector.
   */
  public static CommentViewModel newInstance(
      CreateOrReplyCommentUseCase createOrReplyCommentUseCase, ResourceProvider resourceProvider,
      AuthorizationRepository authorizationRepository,
      StartLoginFlowUseCase startLoginFlowUseCase,
      TypingCommentUseCase typingCommentUseCase, SendErrorEventUseCase sendErrorEventUseCase,
      CustomizeViewUseCase customizeViewUseCase,
      EnableCreateCommentNewDesignUseCase enableCreateCommentNewDesignUseCase,
      SharedPreferencesProvider sharedPreferencesProvider, DispatchersProvider dispatchersProvider,
      GetConfigUseCase getConfigUseCase,
      GetGiphyProviderUseCase getGiphyProviderUseCase) {
    return new CommentViewModel(createOrReplyCommentUseCase, resourceProvider, authorizationRepository, startLoginFlowUseCase, typingCommentUseCase, sendErrorEventUseCase, customizeViewUseCase, enableCreateCommentNewDesignUseCase, sharedPreferencesProvider, dispatchersProvider, getConfigUseCase, getGiphyProviderUseCase);
  }

  /**
   * Calls each of the twelve constructor providers once, left to right in argument order, builds
   * the view model, then resolves and injects the six base-class dependencies. Because injection
   * runs after the constructor returns, neither the constructor nor anything it calls sees those
   * six values. A provider that throws ends the call, and if it is one of the last six, the
   * already-built instance is never returned.
   */
  @Override
  public CommentViewModel get() {
    CommentViewModel instance = newInstance(createOrReplyCommentUseCase.get(), resourceProvider.get(), authorizationRepository.get(), startLoginFlowUseCase.get(), typingCommentUseCase.get(), sendErrorEventUseCase.get(), customizeViewUseCase.get(), enableCreateCommentNewDesignUseCase.get(), sharedPreferencesProvider.get(), dispatchersProvider.get(), getConfigUseCase.get(), getGiphyProviderUseCase.get());
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, logoutUseCase.get());
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, sendEventUseCase.get());
    // Uses baseSendErrorEventUseCase, not the sendErrorEventUseCase provider whose value already
    // went to the constructor.
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, baseSendErrorEventUseCase.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, errorEventCreator.get());
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCase.get());
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, enableLandscapeUseCase.get());
    // Returned only after all six injections have run.
    return instance;
  }
}
