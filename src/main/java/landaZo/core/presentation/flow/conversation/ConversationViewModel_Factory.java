/*
 * Builds ConversationViewModel instances for Dagger from thirty-eight providers held by one
 * factory. A get() call resolves thirty-two values in order and passes them through newInstance to
 * the view-model constructor. It then resolves six more and hands each to
 * BaseViewModel_MembersInjector, so the base class receives its members after construction. The
 * factory holds only final provider references, so one factory can serve any number of get()
 * calls. Each call makes a new view model, and the providers' own scoping, not this class, decides
 * whether dependencies are shared between those view models.
 */
package landaZo.core.presentation.flow.conversation;

import dagger.internal.Factory;

import javax.inject.Provider;

import landaZo.core.data.remote.NetworkErrorHandler;
import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.CommentRepository;
import landaZo.core.domain.usecase.AddNewMessagesUseCase;
import landaZo.core.domain.usecase.CustomizeViewUseCase;
import landaZo.core.domain.usecase.DeleteCommentUseCase;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetConversationUseCase;
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData;
import landaZo.core.domain.usecase.GetShareLinkUseCase;
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase;
import landaZo.core.domain.usecase.GetUserIdUseCase;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.LoginPromptUseCase;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.MarkedViewedCommentUseCase;
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase;
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase;
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase;
import landaZo.core.domain.usecase.RankCommentUseCase;
import landaZo.core.domain.usecase.RealtimeUseCase;
import landaZo.core.domain.usecase.RemoveBlitzUseCase;
import landaZo.core.domain.usecase.RemoveTypingUseCase;
import landaZo.core.domain.usecase.ReportCommentUseCase;
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.domain.usecase.ShouldShowBannersUseCase;
import landaZo.core.domain.usecase.SingleUseTokenUseCase;
import landaZo.core.domain.usecase.StartLoginFlowUseCase;
import landaZo.core.presentation.base.BaseViewModel_MembersInjector;
import landaZo.core.utils.ReadingEventHelper;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.WebSDKProvider;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * Keeps the providers in the order they are consumed. Fields from markedViewedCommentUseCase
 * through ssoStartLoginFlowModeUseCase match the thirty-two constructor parameters, and the last
 * six, from logoutUseCase on, are used only for base-class injection.
 */
public final class ConversationViewModel_Factory implements Factory<ConversationViewModel> {
  /**
   * First constructor dependency and the first provider whose get() runs during a build, since
   * Java evaluates arguments left to right. A failure here stops the build before any other
   * provider is touched.
   */
  private final Provider<MarkedViewedCommentUseCase> markedViewedCommentUseCase;

  private final Provider<AddNewMessagesUseCase> addNewMessagesUseCase;

  private final Provider<ReadingEventHelper> readingEventHelper;

  private final Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCase;

  private final Provider<LoginPromptUseCase> loginPromptUseCase;

  private final Provider<CustomizeViewUseCase> customizeViewUseCase;

  private final Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCase;

  private final Provider<ShouldShowBannersUseCase> shouldShowBannersUseCase;

  private final Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewData;

  private final Provider<RankCommentUseCase> rankCommentUseCase;

  private final Provider<StartLoginFlowUseCase> startLoginFlowUseCase;

  private final Provider<GetConversationUseCase> getConversationUseCase;

  private final Provider<ReportCommentUseCase> reportCommentUseCase;

  private final Provider<GetShareLinkUseCase> getShareLinkUseCase;

  private final Provider<DeleteCommentUseCase> deleteCommentUseCase;

  private final Provider<RealtimeUseCase> realtimeUseCase;

  private final Provider<RemoveTypingUseCase> removeTypingUseCase;

  private final Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCase;

  private final Provider<SingleUseTokenUseCase> singleUseTokenUseCase;

  private final Provider<NetworkErrorHandler> networkErrorHandler;

  private final Provider<RemoveBlitzUseCase> removeBlitzUseCase;

  private final Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCase;

  /**
   * Supplies GetUserIdUseCase to the constructor. The similarly named GetUserUseCase further down
   * is a different type and goes only to the base class, so the two cannot stand in for each
   * other.
   */
  private final Provider<GetUserIdUseCase> getUserIdUseCase;

  private final Provider<GetConfigUseCase> getConfigUseCase;

  private final Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCase;

  private final Provider<CommentRepository> commentRepository;

  private final Provider<AuthorizationRepository> authorizationRepository;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<WebSDKProvider> webSDKProvider;

  /**
   * Last of the thirty-two providers resolved before the view model exists.
   */
  private final Provider<SSOStartLoginFlowModeUseCase> ssoStartLoginFlowModeUseCase;

  /**
   * Start of the six providers read only after construction, in get(), for member injection into
   * the base class.
   */
  private final Provider<LogoutUseCase> logoutUseCase;

  private final Provider<SendEventUseCase> sendEventUseCase;

  /**
   * Here the single SendErrorEventUseCase provider serves only base-class injection; the
   * constructor parameters include no SendErrorEventUseCase at all.
   */
  private final Provider<SendErrorEventUseCase> sendErrorEventUseCase;

  private final Provider<ErrorEventCreator> errorEventCreator;

  private final Provider<GetUserUseCase> getUserUseCase;

  private final Provider<EnableLandscapeUseCase> enableLandscapeUseCase;

  /**
   * Only stores references. No provider is invoked and none is checked for null, so a null
   * provider surfaces as a NullPointerException only when get() dereferences it. Every parameter
   * has a distinct type, so passing providers in the wrong order fails to compile rather than
   * silently crossing the wiring.
   */
  public ConversationViewModel_Factory(
      Provider<MarkedViewedCommentUseCase> markedViewedCommentUseCase,
      Provider<AddNewMessagesUseCase> addNewMessagesUseCase,
      Provider<ReadingEventHelper> readingEventHelper,
      Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCase,
      Provider<LoginPromptUseCase> loginPromptUseCase,
      Provider<CustomizeViewUseCase> customizeViewUseCase,
      Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCase,
      Provider<ShouldShowBannersUseCase> shouldShowBannersUseCase,
      Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewData,
      Provider<RankCommentUseCase> rankCommentUseCase,
      Provider<StartLoginFlowUseCase> startLoginFlowUseCase,
      Provider<GetConversationUseCase> getConversationUseCase,
      Provider<ReportCommentUseCase> reportCommentUseCase,
      Provider<GetShareLinkUseCase> getShareLinkUseCase,
      Provider<DeleteCommentUseCase> deleteCommentUseCase,
      Provider<RealtimeUseCase> realtimeUseCase,
      Provider<RemoveTypingUseCase> removeTypingUseCase,
      Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCase,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCase,
      Provider<NetworkErrorHandler> networkErrorHandler,
      Provider<RemoveBlitzUseCase> removeBlitzUseCase,
      Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCase,
      Provider<GetUserIdUseCase> getUserIdUseCase,
      Provider<GetConfigUseCase> getConfigUseCase,
      Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCase,
      Provider<CommentRepository> commentRepository,
      Provider<AuthorizationRepository> authorizationRepository,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider, Provider<WebSDKProvider> webSDKProvider,
      Provider<SSOStartLoginFlowModeUseCase> ssoStartLoginFlowModeUseCase,
      Provider<LogoutUseCase> logoutUseCase, Provider<SendEventUseCase> sendEventUseCase,
      Provider<SendErrorEventUseCase> sendErrorEventUseCase,
      Provider<ErrorEventCreator> errorEventCreator, Provider<GetUserUseCase> getUserUseCase,
      Provider<EnableLandscapeUseCase> enableLandscapeUseCase) {
    // Assignments are one-to-one with the parameters, and nothing is resolved yet, so building the
    // factory does not create any dependency.
    this.markedViewedCommentUseCase = markedViewedCommentUseCase;
    this.addNewMessagesUseCase = addNewMessagesUseCase;
    this.readingEventHelper = readingEventHelper;
    this.notificationFeatureAvailabilityUseCase = notificationFeatureAvailabilityUseCase;
    this.loginPromptUseCase = loginPromptUseCase;
    this.customizeViewUseCase = customizeViewUseCase;
    this.getAdProviderTypeUseCase = getAdProviderTypeUseCase;
    this.shouldShowBannersUseCase = shouldShowBannersUseCase;
    this.getRelevantAdsWebViewData = getRelevantAdsWebViewData;
    this.rankCommentUseCase = rankCommentUseCase;
    this.startLoginFlowUseCase = startLoginFlowUseCase;
    this.getConversationUseCase = getConversationUseCase;
    this.reportCommentUseCase = reportCommentUseCase;
    this.getShareLinkUseCase = getShareLinkUseCase;
    this.deleteCommentUseCase = deleteCommentUseCase;
    this.realtimeUseCase = realtimeUseCase;
    this.removeTypingUseCase = removeTypingUseCase;
    this.getTypingAvailabilityUseCase = getTypingAvailabilityUseCase;
    this.singleUseTokenUseCase = singleUseTokenUseCase;
    this.networkErrorHandler = networkErrorHandler;
    this.removeBlitzUseCase = removeBlitzUseCase;
    this.profileFeatureAvailabilityUseCase = profileFeatureAvailabilityUseCase;
    this.getUserIdUseCase = getUserIdUseCase;
    this.getConfigUseCase = getConfigUseCase;
    this.observeNotificationCounterUseCase = observeNotificationCounterUseCase;
    this.commentRepository = commentRepository;
    this.authorizationRepository = authorizationRepository;
    this.dispatchersProvider = dispatchersProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceProvider = resourceProvider;
    this.webSDKProvider = webSDKProvider;
    this.ssoStartLoginFlowModeUseCase = ssoStartLoginFlowModeUseCase;
    this.logoutUseCase = logoutUseCase;
    this.sendEventUseCase = sendEventUseCase;
    this.sendErrorEventUseCase = sendErrorEventUseCase;
    this.errorEventCreator = errorEventCreator;
    this.getUserUseCase = getUserUseCase;
    this.enableLandscapeUseCase = enableLandscapeUseCase;
  }

  /**
   * Static entry point that forwards to the constructor with the same thirty-eight providers in
   * the same order; it adds no checks or caching.
   */
  public static ConversationViewModel_Factory create(
      Provider<MarkedViewedCommentUseCase> markedViewedCommentUseCase,
      Provider<AddNewMessagesUseCase> addNewMessagesUseCase,
      Provider<ReadingEventHelper> readingEventHelper,
      Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCase,
      Provider<LoginPromptUseCase> loginPromptUseCase,
      Provider<CustomizeViewUseCase> customizeViewUseCase,
      Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCase,
      Provider<ShouldShowBannersUseCase> shouldShowBannersUseCase,
      Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewData,
      Provider<RankCommentUseCase> rankCommentUseCase,
      Provider<StartLoginFlowUseCase> startLoginFlowUseCase,
      Provider<GetConversationUseCase> getConversationUseCase,
      Provider<ReportCommentUseCase> reportCommentUseCase,
      Provider<GetShareLinkUseCase> getShareLinkUseCase,
      Provider<DeleteCommentUseCase> deleteCommentUseCase,
      Provider<RealtimeUseCase> realtimeUseCase,
      Provider<RemoveTypingUseCase> removeTypingUseCase,
      Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCase,
      Provider<SingleUseTokenUseCase> singleUseTokenUseCase,
      Provider<NetworkErrorHandler> networkErrorHandler,
      Provider<RemoveBlitzUseCase> removeBlitzUseCase,
      Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCase,
      Provider<GetUserIdUseCase> getUserIdUseCase, Provider<GetConfigUseCase> getConfigUseCase,
      Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCase,
      Provider<CommentRepository> commentRepository,
      Provider<AuthorizationRepository> authorizationRepository,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<SharedPreferencesProvider> sharedPreferencesProvider,
      Provider<ResourceProvider> resourceProvider, Provider<WebSDKProvider> webSDKProvider,
      Provider<SSOStartLoginFlowModeUseCase> ssoStartLoginFlowModeUseCase,
      Provider<LogoutUseCase> logoutUseCase, Provider<SendEventUseCase> sendEventUseCase,
      Provider<SendErrorEventUseCase> sendErrorEventUseCase,
      Provider<ErrorEventCreator> errorEventCreator, Provider<GetUserUseCase> getUserUseCase,
      Provider<EnableLandscapeUseCase> enableLandscapeUseCase) {
    return new ConversationViewModel_Factory(markedViewedCommentUseCase, addNewMessagesUseCase, readingEventHelper, notificationFeatureAvailabilityUseCase, loginPromptUseCase, customizeViewUseCase, getAdProviderTypeUseCase, shouldShowBannersUseCase, getRelevantAdsWebViewData, rankCommentUseCase, startLoginFlowUseCase, getConversationUseCase, reportCommentUseCase, getShareLinkUseCase, deleteCommentUseCase, realtimeUseCase, removeTypingUseCase, getTypingAvailabilityUseCase, singleUseTokenUseCase, networkErrorHandler, removeBlitzUseCase, profileFeatureAvailabilityUseCase, getUserIdUseCase, getConfigUseCase, observeNotificationCounterUseCase, commentRepository, authorizationRepository, dispatchersProvider, sharedPreferencesProvider, resourceProvider, webSDKProvider, ssoStartLoginFlowModeUseCase, logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
  }

  /**
   * Constructs a view model from already resolved values, with no provider lookups and no
   * base-class injection. Callers using it directly get an instance that has not been given the
   * six values get() passes to BaseViewModel_MembersInjector.
   */
  public static ConversationViewModel newInstance(
      MarkedViewedCommentUseCase markedViewedCommentUseCase,
      AddNewMessagesUseCase addNewMessagesUseCase, ReadingEventHelper readingEventHelper,
      NotificationFeatureAvailabilityUseCase notificationFeatureAvailabilityUseCase,
      LoginPromptUseCase loginPromptUseCase, CustomizeViewUseCase customizeViewUseCase,
      GetAdProviderTypeUseCase getAdProviderTypeUseCase,
      ShouldShowBannersUseCase shouldShowBannersUseCase,
      GetRelevantAdsWebViewData getRelevantAdsWebViewData, RankCommentUseCase rankCommentUseCase,
      StartLoginFlowUseCase startLoginFlowUseCase,
      GetConversationUseCase getConversationUseCase, ReportCommentUseCase reportCommentUseCase,
      GetShareLinkUseCase getShareLinkUseCase, DeleteCommentUseCase deleteCommentUseCase,
      RealtimeUseCase realtimeUseCase, RemoveTypingUseCase removeTypingUseCase,
      GetTypingAvailabilityUseCase getTypingAvailabilityUseCase,
      SingleUseTokenUseCase singleUseTokenUseCase, NetworkErrorHandler networkErrorHandler,
      RemoveBlitzUseCase removeBlitzUseCase,
      ProfileFeatureAvailabilityUseCase profileFeatureAvailabilityUseCase,
      GetUserIdUseCase getUserIdUseCase, GetConfigUseCase getConfigUseCase,
      ObserveNotificationCounterUseCase observeNotificationCounterUseCase,
      CommentRepository commentRepository, AuthorizationRepository authorizationRepository,
      DispatchersProvider dispatchersProvider, SharedPreferencesProvider sharedPreferencesProvider,
      ResourceProvider resourceProvider, WebSDKProvider webSDKProvider,
      SSOStartLoginFlowModeUseCase ssoStartLoginFlowModeUseCase) {
    // Passes every argument straight through in declared order, adding no defaults or
    // transformation of its own.
    return new ConversationViewModel(markedViewedCommentUseCase, addNewMessagesUseCase, readingEventHelper, notificationFeatureAvailabilityUseCase, loginPromptUseCase, customizeViewUseCase, getAdProviderTypeUseCase, shouldShowBannersUseCase, getRelevantAdsWebViewData, rankCommentUseCase, startLoginFlowUseCase, getConversationUseCase, reportCommentUseCase, getShareLinkUseCase, deleteCommentUseCase, realtimeUseCase, removeTypingUseCase, getTypingAvailabilityUseCase, singleUseTokenUseCase, networkErrorHandler, removeBlitzUseCase, profileFeatureAvailabilityUseCase, getUserIdUseCase, getConfigUseCase, observeNotificationCounterUseCase, commentRepository, authorizationRepository, dispatchersProvider, sharedPreferencesProvider, resourceProvider, webSDKProvider, ssoStartLoginFlowModeUseCase);
  }

  /**
   * Each call resolves dependencies afresh. The thirty-two constructor providers are called once
   * each, left to right, then the view model is built, then the six base providers are called one
   * by one as each injection runs. A provider that throws ends the call, and if it is one of the
   * last six, the already-constructed view model is never returned. The constructor cannot see the
   * logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase or
   * enableLandscapeUseCase values.
   */
  @Override
  public ConversationViewModel get() {
    // Argument order must line up with the parameter list of newInstance. All thirty-two types are
    // distinct, so a mismatch fails to compile rather than passing a dependency into the wrong
    // slot.
    ConversationViewModel instance = newInstance(markedViewedCommentUseCase.get(), addNewMessagesUseCase.get(), readingEventHelper.get(), notificationFeatureAvailabilityUseCase.get(), loginPromptUseCase.get(), customizeViewUseCase.get(), getAdProviderTypeUseCase.get(), shouldShowBannersUseCase.get(), getRelevantAdsWebViewData.get(), rankCommentUseCase.get(), startLoginFlowUseCase.get(), getConversationUseCase.get(), reportCommentUseCase.get(), getShareLinkUseCase.get(), deleteCommentUseCase.get(), realtimeUseCase.get(), removeTypingUseCase.get(), getTypingAvailabilityUseCase.get(), singleUseTokenUseCase.get(), networkErrorHandler.get(), removeBlitzUseCase.get(), profileFeatureAvailabilityUseCase.get(), getUserIdUseCase.get(), getConfigUseCase.get(), observeNotificationCounterUseCase.get(), commentRepository.get(), authorizationRepository.get(), dispatchersProvider.get(), sharedPreferencesProvider.get(), resourceProvider.get(), webSDKProvider.get(), ssoStartLoginFlowModeUseCase.get());
    // Injections run in a fixed order, each pulling its provider's value only at that moment. A
    // provider with side effects therefore runs after the view model's constructor has finished.
    BaseViewModel_MembersInjector.injectLogoutUseCase(instance, logoutUseCase.get());
    BaseViewModel_MembersInjector.injectSendEventUseCase(instance, sendEventUseCase.get());
    // Takes its value from the sendErrorEventUseCase provider, which in this factory feeds nothing
    // else.
    BaseViewModel_MembersInjector.injectSendErrorEventUseCase(instance, sendErrorEventUseCase.get());
    BaseViewModel_MembersInjector.injectErrorEventCreator(instance, errorEventCreator.get());
    // Receives GetUserUseCase, separate from the GetUserIdUseCase value that went to the
    // constructor.
    BaseViewModel_MembersInjector.injectGetUserUseCase(instance, getUserUseCase.get());
    BaseViewModel_MembersInjector.injectEnableLandscapeUseCase(instance, enableLandscapeUseCase.get());
    // Returned only once all six base members have been injected; a half-injected instance never
    // leaves this method.
    return instance;
  }
}
