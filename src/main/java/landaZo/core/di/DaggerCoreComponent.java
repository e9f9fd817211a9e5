/*
 * Wires the SDK core's object graph. A builder collects the Android, network, service, remote,
 * repository and local modules, and the private constructor runs initialize and then initialize2,
 * which chain providers from shared preferences and HTTP clients through services, data sources,
 * repositories and use cases up to seven view models. Providers wrapped in DoubleCheck keep one
 * instance for the component's life, while unwrapped factories build a new object on every get().
 * The seven view model providers fill a class-keyed map that backs one ViewModelFactory, which
 * each screen injector hands to its fragment or activity along with an AdvertisementManager. The
 * SDK manager is filled by private create methods that build use cases directly but still take
 * repositories from the shared scoped providers.
 */
package landaZo.core.di;

import androidx.lifecycle.ViewModel;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import landaZo.core.LandaZoAdsScope;
import landaZo.core.LandaZoAdsScope_Factory;
import landaZo.core.LandaZoCoroutineScope;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.LandaZoSdkManager_MembersInjector;
import landaZo.core.android.ads.AdProvider;
import landaZo.core.android.di.AndroidModule;
import landaZo.core.android.di.AndroidModule_ProvideAdvertisementViewWrapperFactory;
import landaZo.core.android.di.AndroidModule_ProvideResourceProviderFactory;
import landaZo.core.android.di.AndroidModule_ProvideSharedPreferencesFactory;
import landaZo.core.android.di.FlavorAndroidModule_ProvideAdProviderFactory;
import landaZo.core.android.di.FlavorAndroidModule_ProvideAdsManagerFactory;
import landaZo.core.data.api.di.CoreServiceModule;
import landaZo.core.data.api.di.CoreServiceModule_ProvideAnalyticsServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideAuthorizationServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideCommentServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideConversationServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideNotificationServiceFactory;
import landaZo.core.data.api.di.CoreServiceModule_ProvideProfileServiceFactory;
import landaZo.core.data.api.di.ServiceModule_ProvideAdServiceFactory;
import landaZo.core.data.api.interceptor.ErrorHandlingInterceptor;
import landaZo.core.data.api.interceptor.HeaderInterceptor;
import landaZo.core.data.api.interceptor.HeaderInterceptor_Factory;
import landaZo.core.data.api.interceptor.LimitInterceptor;
import landaZo.core.data.api.interceptor.LimitInterceptor_Factory;
import landaZo.core.data.api.service.AdService;
import landaZo.core.data.api.service.AnalyticsService;
import landaZo.core.data.api.service.AuthorizationService;
import landaZo.core.data.api.service.CommentService;
import landaZo.core.data.api.service.ConversationService;
import landaZo.core.data.api.service.NotificationsService;
import landaZo.core.data.api.service.ProfileService;
import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSourceImpl;
import landaZo.core.data.cache.datasource.AbTestGroupLocalDataSourceImpl_Factory;
import landaZo.core.data.cache.datasource.AdsLocalDataSourceImpl;
import landaZo.core.data.cache.datasource.AdsLocalDataSourceImpl_Factory;
import landaZo.core.data.cache.datasource.ConfigLocalDataSourceImpl;
import landaZo.core.data.cache.datasource.ConfigLocalDataSourceImpl_Factory;
import landaZo.core.data.cache.datasource.UserLocalDataSourceImpl;
import landaZo.core.data.cache.datasource.UserLocalDataSourceImpl_Factory;
import landaZo.core.data.cache.di.LocalModule;
import landaZo.core.data.cache.di.LocalModule_ProvideAbTestGroupLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideAdsLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideAuthLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideConfigLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideConversationCacheFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideConversationLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideConversationTypingLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideNotificationLocalDataSourceFactory;
import landaZo.core.data.cache.di.LocalModule_ProvideUserLocalDataSourceFactory;
import landaZo.core.data.cache.service.ConversationCache;
import landaZo.core.data.remote.NetworkErrorHandler;
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.AbTestGroupsRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.AdsRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.AdsRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.AnalyticsRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.AuthorizationRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.CommentRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.CommentRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.ConfigRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.ConfigRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.ConversationRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.ConversationRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.NotificationsRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.ProfileRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.ProfileRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.datasource.UserRemoteDataSourceImpl;
import landaZo.core.data.remote.datasource.UserRemoteDataSourceImpl_Factory;
import landaZo.core.data.remote.di.CoreRemoteModule;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAdsRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideCommentRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideConfigRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideConversationRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideProfileRemoteDataSourceFactory;
import landaZo.core.data.remote.di.CoreRemoteModule_ProvideUserRemoteDataSourceFactory;
import landaZo.core.data.remote.di.NetworkModule;
import landaZo.core.data.remote.di.NetworkModule_ProvideCoroutineCallAdapterFactoryFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideErrorHandlingInterceptorFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideGsonConverterFactoryFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideHttpClientFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideLimitHttpClientFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideLoggingInterceptorFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideNetworkErrorHandlerFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideRetrofitFactory;
import landaZo.core.data.remote.di.NetworkModule_ProvideRetrofitWithLimitFactory;
import landaZo.core.data.repository.AbTestGroupRepositoryImpl;
import landaZo.core.data.repository.AbTestGroupRepositoryImpl_Factory;
import landaZo.core.data.repository.AdsRepositoryImpl;
import landaZo.core.data.repository.AdsRepositoryImpl_Factory;
import landaZo.core.data.repository.AnalyticsRepositoryImpl;
import landaZo.core.data.repository.AnalyticsRepositoryImpl_Factory;
import landaZo.core.data.repository.AuthorizationRepositoryImpl;
import landaZo.core.data.repository.AuthorizationRepositoryImpl_Factory;
import landaZo.core.data.repository.CommentRepositoryImpl;
import landaZo.core.data.repository.CommentRepositoryImpl_Factory;
import landaZo.core.data.repository.ConfigRepositoryImpl;
import landaZo.core.data.repository.ConfigRepositoryImpl_Factory;
import landaZo.core.data.repository.ConversationRepositoryImpl;
import landaZo.core.data.repository.ConversationRepositoryImpl_Factory;
import landaZo.core.data.repository.NotificationsRepositoryImpl;
import landaZo.core.data.repository.NotificationsRepositoryImpl_Factory;
import landaZo.core.data.repository.ProfileRepositoryImpl;
import landaZo.core.data.repository.ProfileRepositoryImpl_Factory;
import landaZo.core.data.repository.UserRepositoryImpl;
import landaZo.core.data.repository.UserRepositoryImpl_Factory;
import landaZo.core.data.repository.ValidationTimeHandler;
import landaZo.core.data.repository.di.CoreRepositoryModule;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAdsRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAnalyticsRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideAuthorizationRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideCommentRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideConfigRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideConversationRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideConversationTypingRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideNotificationsRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideProfileRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideUserRepositoryFactory;
import landaZo.core.data.repository.di.CoreRepositoryModule_ProvideValidationTimeHandlerFactory;
import landaZo.core.data.source.ads.AbTestGroupContract;
import landaZo.core.data.source.ads.AdsLocalDataSource;
import landaZo.core.data.source.ads.AdsRemoteDataSource;
import landaZo.core.data.source.analytics.AnalyticsRemoteDataSource;
import landaZo.core.data.source.authorization.AuthorizationLocalDataSource;
import landaZo.core.data.source.authorization.AuthorizationRemoteDataSource;
import landaZo.core.data.source.comment.CommentLocalDataSource;
import landaZo.core.data.source.comment.CommentRemoteDataSource;
import landaZo.core.data.source.config.ConfigDataSourceContract;
import landaZo.core.data.source.conversation.ConversationRemoteDataSource;
import landaZo.core.data.source.conversation.ConversationTypingLocalDataSource;
import landaZo.core.data.source.notifications.NotificationsDataSourceContract;
import landaZo.core.data.source.preferences.SharedPreferencesProvider;
import landaZo.core.data.source.profile.ProfileDataSourceContract;
import landaZo.core.data.source.user.UserDataSourceContract;
import landaZo.core.data.utils.ErrorEventCreator;
import landaZo.core.data.utils.ErrorEventCreator_Factory;
import landaZo.core.domain.repository.AbTestGroupsRepository;
import landaZo.core.domain.repository.AdsRepository;
import landaZo.core.domain.repository.AnalyticsRepository;
import landaZo.core.domain.repository.AuthorizationRepository;
import landaZo.core.domain.repository.CommentRepository;
import landaZo.core.domain.repository.ConfigRepository;
import landaZo.core.domain.repository.ConversationRepository;
import landaZo.core.domain.repository.ConversationTypingRepository;
import landaZo.core.domain.repository.NotificationsRepository;
import landaZo.core.domain.repository.ProfileRepository;
import landaZo.core.domain.repository.UserRepository;
import landaZo.core.domain.usecase.AddNewMessagesUseCase;
import landaZo.core.domain.usecase.AddNewMessagesUseCase_Factory;
import landaZo.core.domain.usecase.ButtonOnlyModeUseCase;
import landaZo.core.domain.usecase.ButtonOnlyModeUseCase_Factory;
import landaZo.core.domain.usecase.CompleteSSOUseCase;
import landaZo.core.domain.usecase.ConversationObserverWasRemovedUseCase;
import landaZo.core.domain.usecase.ConversationObserverWasRemovedUseCase_Factory;
import landaZo.core.domain.usecase.CreateOrReplyCommentUseCase;
import landaZo.core.domain.usecase.CreateOrReplyCommentUseCase_Factory;
import landaZo.core.domain.usecase.CustomizeViewUseCase;
import landaZo.core.domain.usecase.CustomizeViewUseCase_Factory;
import landaZo.core.domain.usecase.DeleteCommentUseCase;
import landaZo.core.domain.usecase.DeleteCommentUseCase_Factory;
import landaZo.core.domain.usecase.EnableCreateCommentNewDesignUseCase;
import landaZo.core.domain.usecase.EnableCreateCommentNewDesignUseCase_Factory;
import landaZo.core.domain.usecase.EnableLandscapeUseCase;
import landaZo.core.domain.usecase.EnableLandscapeUseCase_Factory;
import landaZo.core.domain.usecase.FollowUseCase;
import landaZo.core.domain.usecase.FollowUseCase_Factory;
import landaZo.core.domain.usecase.GetAbTestGroupUseCase;
import landaZo.core.domain.usecase.GetAbTestGroupUseCase_Factory;
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase;
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase_Factory;
import landaZo.core.domain.usecase.GetConfigUseCase;
import landaZo.core.domain.usecase.GetConfigUseCase_Factory;
import landaZo.core.domain.usecase.GetConnectNetworksUseCase;
import landaZo.core.domain.usecase.GetConnectNetworksUseCase_Factory;
import landaZo.core.domain.usecase.GetConversationCountersUseCase;
import landaZo.core.domain.usecase.GetConversationUseCase;
import landaZo.core.domain.usecase.GetConversationUseCase_Factory;
import landaZo.core.domain.usecase.GetGiphyProviderUseCase;
import landaZo.core.domain.usecase.GetGiphyProviderUseCase_Factory;
import landaZo.core.domain.usecase.GetNotificationsUseCase;
import landaZo.core.domain.usecase.GetNotificationsUseCase_Factory;
import landaZo.core.domain.usecase.GetPostsUseCase;
import landaZo.core.domain.usecase.GetPostsUseCase_Factory;
import landaZo.core.domain.usecase.GetProfileUseCase;
import landaZo.core.domain.usecase.GetProfileUseCase_Factory;
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData;
import landaZo.core.domain.usecase.GetRelevantAdsWebViewData_Factory;
import landaZo.core.domain.usecase.GetShareLinkUseCase;
import landaZo.core.domain.usecase.GetShareLinkUseCase_Factory;
import landaZo.core.domain.usecase.GetSocialNetworkUrlUseCase;
import landaZo.core.domain.usecase.GetSocialNetworkUrlUseCase_Factory;
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase;
import landaZo.core.domain.usecase.GetTypingAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.GetUserIdUseCase;
import landaZo.core.domain.usecase.GetUserIdUseCase_Factory;
import landaZo.core.domain.usecase.GetUserUseCase;
import landaZo.core.domain.usecase.GetUserUseCase_Factory;
import landaZo.core.domain.usecase.LoadAdIdUseCase;
import landaZo.core.domain.usecase.LoginPromptUseCase;
import landaZo.core.domain.usecase.LoginPromptUseCase_Factory;
import landaZo.core.domain.usecase.LogoutUseCase;
import landaZo.core.domain.usecase.LogoutUseCase_Factory;
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation;
import landaZo.core.domain.usecase.MarkAsShownInterstitialForConversation_Factory;
import landaZo.core.domain.usecase.MarkNotificationAsReadUseCase;
import landaZo.core.domain.usecase.MarkNotificationAsReadUseCase_Factory;
import landaZo.core.domain.usecase.MarkedViewedCommentUseCase;
import landaZo.core.domain.usecase.MarkedViewedCommentUseCase_Factory;
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase;
import landaZo.core.domain.usecase.NotificationFeatureAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase;
import landaZo.core.domain.usecase.ObserveNotificationCounterUseCase_Factory;
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase;
import landaZo.core.domain.usecase.ProfileFeatureAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.RankCommentUseCase;
import landaZo.core.domain.usecase.RankCommentUseCase_Factory;
import landaZo.core.domain.usecase.RealtimeUseCase;
import landaZo.core.domain.usecase.RealtimeUseCase_Factory;
import landaZo.core.domain.usecase.RefreshUserTokenUseCase;
import landaZo.core.domain.usecase.RefreshUserTokenUseCase_Factory;
import landaZo.core.domain.usecase.RemoveBlitzUseCase;
import landaZo.core.domain.usecase.RemoveBlitzUseCase_Factory;
import landaZo.core.domain.usecase.RemoveTypingUseCase;
import landaZo.core.domain.usecase.RemoveTypingUseCase_Factory;
import landaZo.core.domain.usecase.ReportCommentUseCase;
import landaZo.core.domain.usecase.ReportCommentUseCase_Factory;
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase;
import landaZo.core.domain.usecase.ResetLocalSessionDataUseCase_Factory;
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase;
import landaZo.core.domain.usecase.SSOStartLoginFlowModeUseCase_Factory;
import landaZo.core.domain.usecase.SdkAvailabilityUseCase;
import landaZo.core.domain.usecase.SdkAvailabilityUseCase_Factory;
import landaZo.core.domain.usecase.SendErrorEventUseCase;
import landaZo.core.domain.usecase.SendErrorEventUseCase_Factory;
import landaZo.core.domain.usecase.SendEventUseCase;
import landaZo.core.domain.usecase.SendEventUseCase_Factory;
import landaZo.core.domain.usecase.ShouldShowBannersUseCase;
import landaZo.core.domain.usecase.ShouldShowBannersUseCase_Factory;
import landaZo.core.domain.usecase.ShouldShowInterstitialUseCase;
import landaZo.core.domain.usecase.ShouldShowInterstitialUseCase_Factory;
import landaZo.core.domain.usecase.SingleUseTokenUseCase;
import landaZo.core.domain.usecase.SingleUseTokenUseCase_Factory;
import landaZo.core.domain.usecase.StartLoginFlowUseCase;
import landaZo.core.domain.usecase.StartLoginFlowUseCase_Factory;
import landaZo.core.domain.usecase.StartSSOUseCase;
import landaZo.core.domain.usecase.TrackEventDelegateUseCase;
import landaZo.core.domain.usecase.TrackEventDelegateUseCase_Factory;
import landaZo.core.domain.usecase.TypingCommentUseCase;
import landaZo.core.domain.usecase.TypingCommentUseCase_Factory;
import landaZo.core.domain.usecase.UnFollowUseCase;
import landaZo.core.domain.usecase.UnFollowUseCase_Factory;
import landaZo.core.domain.usecase.UpdateAbTestGroupUseCase;
import landaZo.core.domain.usecase.UpdateAbTestGroupUseCase_Factory;
import landaZo.core.domain.usecase.UpdateExtractDataUseCase;
import landaZo.core.domain.usecase.UpdateExtractDataUseCase_Factory;
import landaZo.core.inerfaces.SpotAdsManager;
import landaZo.core.presentation.base.BaseMvvmActivity;
import landaZo.core.presentation.base.BaseMvvmActivity_MembersInjector;
import landaZo.core.presentation.base.BaseMvvmFragment;
import landaZo.core.presentation.base.BaseMvvmFragment_MembersInjector;
import landaZo.core.presentation.flow.ads.AdvertisementManager;
import landaZo.core.presentation.flow.comment.CommentViewModel;
import landaZo.core.presentation.flow.comment.CommentViewModel_Factory;
import landaZo.core.presentation.flow.conversation.ConversationViewModel;
import landaZo.core.presentation.flow.conversation.ConversationViewModel_Factory;
import landaZo.core.presentation.flow.login.LoginViewModel;
import landaZo.core.presentation.flow.login.LoginViewModel_Factory;
import landaZo.core.presentation.flow.notifications.NotificationsViewModel;
import landaZo.core.presentation.flow.notifications.NotificationsViewModel_Factory;
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel;
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel_Factory;
import landaZo.core.presentation.flow.profile.ProfileViewModel;
import landaZo.core.presentation.flow.profile.ProfileViewModel_Factory;
import landaZo.core.presentation.flow.settings.SettingsViewModel;
import landaZo.core.presentation.flow.settings.SettingsViewModel_Factory;
import landaZo.core.utils.FormatHelper_Factory;
import landaZo.core.utils.ReadingEventHelper;
import landaZo.core.utils.ReadingEventHelper_Factory;
import landaZo.core.utils.ResourceProvider;
import landaZo.core.utils.WebSDKProvider_Factory;
import landaZo.core.utils.coroutine.DispatchersProvider;

/**
 * These suppressions cover the raw Provider casts that put typed view model providers into the
 * ViewModel-keyed map in initialize2. A Provider<PreConversationViewModel> is not a
 * Provider<ViewModel> under Java generics, so those casts would raise unchecked and raw-type
 * warnings without this annotation.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCoreComponent implements CoreComponent {
  // Unscoped. Every get() calls AndroidModule's provideSharedPreferences again, so that module
  // method, not this class, decides whether callers share one preferences object. Most data
  // sources and use cases read from this provider, and so do all seven view models.
  private Provider<SharedPreferencesProvider> sharedPreferencesProvider;

  // Unscoped helper that needs only shared preferences. The SDK manager does not use this
  // provider; it gets its own helper from createReadingEventHelper.
  private Provider<ReadingEventHelper> readingEventHelper;

  // Scoped, so both OkHttp clients receive the same logging interceptor instance.
  private Provider<HttpLoggingInterceptor> httpLoggingInterceptor;

  private Provider<ResourceProvider> resourceProvider;

  // Not scoped. Every get() builds a new HeaderInterceptor from the preferences and resource
  // providers, so the two clients do not draw it from a shared cache.
  private Provider<HeaderInterceptor> headerInterceptor;

  // One scoped handler for the component. The error-handling interceptor wraps it, and the
  // pre-conversation and conversation view models also receive it, so all three work with the same
  // handler object.
  private Provider<NetworkErrorHandler> networkErrorHandler;

  private Provider<ErrorHandlingInterceptor> errorHandlingInterceptor;

  private Provider<ConfigLocalDataSourceImpl> configLocalDataSourceImpl;

  private Provider<ConfigDataSourceContract.Local> configLocalDataSource;

  // Client without the limit interceptor. Only retrofit is built on it, and through retrofit only
  // the authorization and analytics services use it.
  private Provider<OkHttpClient> httpClient;

  private Provider<GsonConverterFactory> gsonConverterFactory;

  private Provider<CoroutineCallAdapterFactory> coroutineCallAdapterFactory;

  // Retrofit over the plain client. Config, authorization and user data all come through the
  // authorization service built on it.
  private Provider<Retrofit> retrofit;

  private Provider<AuthorizationService> authorizationService;

  private Provider<ConfigRemoteDataSourceImpl> configRemoteDataSourceImpl;

  private Provider<ConfigDataSourceContract.Remote> configRemoteDataSource;

  // Scoped and shared by the config and ads repository implementations, so both consult one
  // handler instance.
  private Provider<ValidationTimeHandler> validationTimeHandler;

  private Provider<ConfigRepositoryImpl> configRepositoryImpl;

  private Provider<ConfigRepository> configRepository;

  private Provider<SdkAvailabilityUseCase> sdkAvailabilityUseCase;

  private Provider<LimitInterceptor> limitInterceptor;

  // Client built from the same logging, header and error-handling interceptors as httpClient, plus
  // LimitInterceptor. It backs retrofitWithLimit and through it the conversation, ad, comment,
  // profile and notifications services.
  private Provider<OkHttpClient> limitHttpClient;

  private Provider<Retrofit> retrofitWithLimit;

  private Provider<ConversationService> conversationService;

  private Provider<ConversationRemoteDataSourceImpl> conversationRemoteDataSourceImpl;

  private Provider<ConversationRemoteDataSource> conversationRemoteDataSource;

  private Provider<ConversationRepositoryImpl> conversationRepositoryImpl;

  private Provider<ConversationRepository> conversationRepository;

  private Provider<UpdateExtractDataUseCase> updateExtractDataUseCase;

  private Provider<AuthorizationRemoteDataSourceImpl> authorizationRemoteDataSourceImpl;

  private Provider<AuthorizationRemoteDataSource> authorizationRemoteDataSource;

  private Provider<AuthorizationLocalDataSource> authorizationLocalDataSource;

  private Provider<AuthorizationRepositoryImpl> authorizationRepositoryImpl;

  private Provider<AuthorizationRepository> authorizationRepository;

  private Provider<UserRemoteDataSourceImpl> userRemoteDataSourceImpl;

  private Provider<UserDataSourceContract.Remote> userRemoteDataSource;

  private Provider<UserLocalDataSourceImpl> userLocalDataSourceImpl;

  private Provider<UserDataSourceContract.Local> userLocalDataSource;

  private Provider<UserRepositoryImpl> userRepositoryImpl;

  private Provider<UserRepository> userRepository;

  private Provider<AdService> adService;

  private Provider<AdsRemoteDataSourceImpl> adsRemoteDataSourceImpl;

  private Provider<AdsRemoteDataSource> adsRemoteDataSource;

  private Provider<AdsLocalDataSourceImpl> adsLocalDataSourceImpl;

  private Provider<AdsLocalDataSource> adsLocalDataSource;

  private Provider<AdsRepositoryImpl> adsRepositoryImpl;

  private Provider<AdsRepository> adsRepository;

  private Provider<AbTestGroupsRemoteDataSourceImpl> abTestGroupsRemoteDataSourceImpl;

  private Provider<AbTestGroupContract.Remote> abTestGroupRemoteDataSource;

  private Provider<AbTestGroupLocalDataSourceImpl> abTestGroupLocalDataSourceImpl;

  private Provider<AbTestGroupContract.Local> abTestGroupLocalDataSource;

  private Provider<AbTestGroupRepositoryImpl> abTestGroupRepositoryImpl;

  private Provider<AbTestGroupsRepository> abTestGroupsRepository;

  private Provider<GetConfigUseCase> getConfigUseCase;

  private Provider<ShouldShowInterstitialUseCase> shouldShowInterstitialUseCase;

  private Provider<NotificationFeatureAvailabilityUseCase> notificationFeatureAvailabilityUseCase;

  private Provider<GetAdProviderTypeUseCase> getAdProviderTypeUseCase;

  private Provider<CommentService> commentService;

  private Provider<CommentRemoteDataSourceImpl> commentRemoteDataSourceImpl;

  private Provider<CommentRemoteDataSource> commentRemoteDataSource;

  // One scoped cache for the whole component. commentLocalDataSource wraps it, so every comment
  // repository built here sits on that single cache.
  private Provider<ConversationCache> conversationCache;

  private Provider<CommentLocalDataSource> commentLocalDataSource;

  private Provider<CommentRepositoryImpl> commentRepositoryImpl;

  private Provider<CommentRepository> commentRepository;

  private Provider<ConversationObserverWasRemovedUseCase> conversationObserverWasRemovedUseCase;

  private Provider<ShouldShowBannersUseCase> shouldShowBannersUseCase;

  private Provider<GetRelevantAdsWebViewData> getRelevantAdsWebViewData;

  // Unscoped provider over SdkModule's provideSdkManager. Each use case that takes it calls the
  // module method whenever it is created, and the SdkModule behind it is always the fresh one made
  // in Builder.build.
  private Provider<LandaZoSdkManager> landaZoSdkManager;

  private Provider<CustomizeViewUseCase> customizeViewUseCase;

  private Provider<ButtonOnlyModeUseCase> buttonOnlyModeUseCase;

  private Provider<ProfileFeatureAvailabilityUseCase> profileFeatureAvailabilityUseCase;

  private Provider<RankCommentUseCase> rankCommentUseCase;

  private Provider<StartLoginFlowUseCase> startLoginFlowUseCase;

  private Provider<GetConversationUseCase> getConversationUseCase;

  private Provider<ReportCommentUseCase> reportCommentUseCase;

  private Provider<GetShareLinkUseCase> getShareLinkUseCase;

  private Provider<ProfileService> profileService;

  private Provider<ProfileRemoteDataSourceImpl> profileRemoteDataSourceImpl;

  private Provider<ProfileDataSourceContract.Remote> profileRemoteDataSource;

  private Provider<ProfileRepositoryImpl> profileRepositoryImpl;

  private Provider<ProfileRepository> profileRepository;

  private Provider<SingleUseTokenUseCase> singleUseTokenUseCase;

  private Provider<DeleteCommentUseCase> deleteCommentUseCase;

  private Provider<ConversationTypingLocalDataSource> conversationTypingLocalDataSource;

  // Not wrapped in DoubleCheck, so each get() builds a new typing repository. All of those
  // repositories still share the one scoped conversationTypingLocalDataSource beneath them.
  private Provider<ConversationTypingRepository> conversationTypingRepository;

  private Provider<RemoveTypingUseCase> removeTypingUseCase;

  private Provider<GetTypingAvailabilityUseCase> getTypingAvailabilityUseCase;

  private Provider<GetUserIdUseCase> getUserIdUseCase;

  private Provider<RealtimeUseCase> realtimeUseCase;

  private Provider<RemoveBlitzUseCase> removeBlitzUseCase;

  private Provider<NotificationsDataSourceContract.Local> notificationsLocalDataSource;

  private Provider<NotificationsService> notificationsService;

  private Provider<NotificationsRemoteDataSourceImpl> notificationsRemoteDataSourceImpl;

  private Provider<NotificationsDataSourceContract.Remote> notificationsRemoteDataSource;

  private Provider<NotificationsRepositoryImpl> notificationsRepositoryImpl;

  private Provider<NotificationsRepository> notificationsRepository;

  private Provider<ObserveNotificationCounterUseCase> observeNotificationCounterUseCase;

  // Unscoped. Each get() goes back to CoroutineModule's provideDispatchers, the same method
  // createLandaZoCoroutineScope reaches through the module's proxy call.
  private Provider<DispatchersProvider> dispatchersProvider;

  private Provider<SSOStartLoginFlowModeUseCase> ssoStartLoginFlowModeUseCase;

  private Provider<ResetLocalSessionDataUseCase> resetLocalSessionDataUseCase;

  private Provider<LogoutUseCase> logoutUseCase;

  private Provider<AnalyticsService> analyticsService;

  private Provider<AnalyticsRemoteDataSourceImpl> analyticsRemoteDataSourceImpl;

  private Provider<AnalyticsRemoteDataSource> analyticsRemoteDataSource;

  private Provider<AnalyticsRepositoryImpl> analyticsRepositoryImpl;

  private Provider<AnalyticsRepository> analyticsRepository;

  private Provider<GetAbTestGroupUseCase> getAbTestGroupUseCase;

  private Provider<AdProvider> adProvider;

  private Provider<TrackEventDelegateUseCase> trackEventDelegateUseCase;

  private Provider<SendEventUseCase> sendEventUseCase;

  private Provider<SendErrorEventUseCase> sendErrorEventUseCase;

  private Provider<ErrorEventCreator> errorEventCreator;

  private Provider<GetUserUseCase> getUserUseCase;

  private Provider<EnableLandscapeUseCase> enableLandscapeUseCase;

  private Provider<PreConversationViewModel> preConversationViewModel;

  private Provider<MarkedViewedCommentUseCase> markedViewedCommentUseCase;

  private Provider<AddNewMessagesUseCase> addNewMessagesUseCase;

  private Provider<LoginPromptUseCase> loginPromptUseCase;

  private Provider<ConversationViewModel> conversationViewModel;

  private Provider<CreateOrReplyCommentUseCase> createOrReplyCommentUseCase;

  private Provider<TypingCommentUseCase> typingCommentUseCase;

  private Provider<EnableCreateCommentNewDesignUseCase> enableCreateCommentNewDesignUseCase;

  private Provider<GetGiphyProviderUseCase> getGiphyProviderUseCase;

  private Provider<CommentViewModel> commentViewModel;

  private Provider<UpdateAbTestGroupUseCase> updateAbTestGroupUseCase;

  private Provider<SettingsViewModel> settingsViewModel;

  private Provider<GetProfileUseCase> getProfileUseCase;

  private Provider<FollowUseCase> followUseCase;

  private Provider<UnFollowUseCase> unFollowUseCase;

  private Provider<GetPostsUseCase> getPostsUseCase;

  private Provider<ProfileViewModel> profileViewModel;

  private Provider<GetNotificationsUseCase> getNotificationsUseCase;

  private Provider<MarkNotificationAsReadUseCase> markNotificationAsReadUseCase;

  private Provider<NotificationsViewModel> notificationsViewModel;

  private Provider<GetSocialNetworkUrlUseCase> getSocialNetworkUrlUseCase;

  private Provider<GetConnectNetworksUseCase> getConnectNetworksUseCase;

  private Provider<RefreshUserTokenUseCase> refreshUserTokenUseCase;

  private Provider<LoginViewModel> loginViewModel;

  // Maps each of the seven view model classes to its unscoped provider. The map holds providers,
  // not instances, so a view model is only created when its provider's get() runs, and every such
  // call builds a new one.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Held through SingleCheck, so repeated screen injections receive the cached factory.
  // SingleCheck caches the first value it gets but does not lock, so two threads racing on the
  // very first call may each cause a build.
  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<MarkAsShownInterstitialForConversation> markAsShownInterstitialForConversation;

  // Unscoped. Its only consumer here is spotAdsManager, and because that provider is scoped it
  // requests an ads scope only when it is first created.
  private Provider<LandaZoAdsScope> landaZoAdsScope;

  // Scoped. Every call to providesAdvertisementManager passes this same ads manager instance to
  // AndroidModule.
  private Provider<SpotAdsManager> spotAdsManager;

  // Kept after construction because providesAdvertisementManager, the create methods and
  // injectLandaZoSdkManager call its provider methods directly. The five modules that are not
  // stored are only used while initialize and initialize2 run.
  private final AndroidModule androidModule;

  // Read after construction only by createTrackEventDelegateUseCase.
  private final SdkModule sdkModule;

  // Read after construction only by createLandaZoCoroutineScope, to get dispatchers.
  private final CoroutineModule coroutineModule;

  // Private. Only Builder.build calls it, and build supplies a non-null module for every
  // parameter, either set by the caller or created as a default.
  private DaggerCoreComponent(AndroidModule androidModuleParam,
      SdkModule sdkModuleParam, CoroutineModule coroutineModuleParam, NetworkModule networkModuleParam,
      CoreServiceModule coreServiceModuleParam, CoreRemoteModule coreRemoteModuleParam,
      CoreRepositoryModule coreRepositoryModuleParam, LocalModule localModuleParam) {
    this.androidModule = androidModuleParam;
    this.sdkModule = sdkModuleParam;
    this.coroutineModule = coroutineModuleParam;

    // Order matters here. initialize2 reads fields that initialize assigns, such as
    // authorizationRepository, resetLocalSessionDataUseCase and sharedPreferencesProvider.
    // Swapping the two calls would pass null providers into the factories built in initialize2.
    initialize(androidModuleParam, sdkModuleParam, coroutineModuleParam, networkModuleParam, coreServiceModuleParam, coreRemoteModuleParam, coreRepositoryModuleParam, localModuleParam);
    initialize2(androidModuleParam, sdkModuleParam, coroutineModuleParam, networkModuleParam, coreServiceModuleParam, coreRemoteModuleParam, coreRepositoryModuleParam, localModuleParam);
  }

  // Entry point for callers. A caller must set androidModule and then call build; any other module
  // it leaves unset is replaced by a default instance.
  public static CoreComponent.Builder builder() {
    return new DaggerCoreComponent.Builder();
  }

  // Builds the coroutine scope injected into LandaZoSdkManager by calling create methods directly,
  // not the field providers, so none of its use cases are the objects those factories would make.
  // Scoped repositories are still read through get(), so the scope shares them with the rest of
  // the graph. Dispatchers come straight from the stored CoroutineModule. Counting nested calls,
  // one scope holds three GetConfigUseCase objects: one made directly, one inside
  // SendEventUseCase, and one inside that use case's GetAbTestGroupUseCase.
  private LandaZoCoroutineScope createLandaZoCoroutineScope() {
    return new LandaZoCoroutineScope(createStartSSOUseCase(), createCompleteSSOUseCase(), createGetConfigUseCase(), createGetConversationCountersUseCase(), createSendEventUseCase(), createSendErrorEventUseCase(), createErrorEventCreator(), createLogoutUseCase(), createGetUserUseCase(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), createLoadAdIdUseCase(), CoroutineModule_ProvideDispatchersFactory.proxyProvideDispatchers(coroutineModule), createResetLocalSessionDataUseCase());
  }

  // Takes the SDK manager straight from SdkModule through proxyProvideSdkManager, the same module
  // method that the landaZoSdkManager provider wraps.
  private TrackEventDelegateUseCase createTrackEventDelegateUseCase() {
    return new TrackEventDelegateUseCase(SdkModule_ProvideSdkManagerFactory.proxyProvideSdkManager(sdkModule));
  }

  // Same construction as the readingEventHelper factory, but built on the spot. Each call gives a
  // new helper over whatever object provideSharedPreferences returns at that moment.
  private ReadingEventHelper createReadingEventHelper() {
    return new ReadingEventHelper(AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule));
  }

  // The nested createGetConfigUseCase call gives each GetAbTestGroupUseCase a config use case of
  // its own. Both objects still read the single scoped ab test groups repository.
  private GetAbTestGroupUseCase createGetAbTestGroupUseCase() {
    return new GetAbTestGroupUseCase(abTestGroupsRepository.get(), createGetConfigUseCase());
  }

  // Pulls all five repositories from their scoped providers, so every GetConfigUseCase works on
  // the same repository instances, whether it comes from here or from the getConfigUseCase
  // factory. Only the preferences argument comes from a fresh module call.
  private GetConfigUseCase createGetConfigUseCase() {
    return new GetConfigUseCase(authorizationRepository.get(), userRepository.get(), configRepository.get(), adsRepository.get(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), abTestGroupsRepository.get());
  }

  // Reaches the scoped user repository both directly and through the new GetUserIdUseCase, which
  // is itself built on that same repository.
  private ErrorEventCreator createErrorEventCreator() {
    return new ErrorEventCreator(AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), userRepository.get(), createGetUserIdUseCase());
  }

  // Needs only the analytics repository. Because that repository is scoped, every error-event use
  // case in the component shares one analytics repository instance.
  private SendErrorEventUseCase createSendErrorEventUseCase() {
    return new SendErrorEventUseCase(analyticsRepository.get());
  }

  // Reads the scoped conversation repository. That repository sits on the limited client, through
  // the conversation service.
  private GetConversationCountersUseCase createGetConversationCountersUseCase() {
    return new GetConversationCountersUseCase(conversationRepository.get());
  }

  // Takes the same three inputs as createCompleteSSOUseCase, so the start and completion steps of
  // SSO see the same authorization and user repositories.
  private StartSSOUseCase createStartSSOUseCase() {
    return new StartSSOUseCase(authorizationRepository.get(), userRepository.get(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule));
  }

  // Arguments mirror the resetLocalSessionDataUseCase factory in initialize, so both ways of
  // making this use case reach the same scoped authorization, user and ads repositories.
  private ResetLocalSessionDataUseCase createResetLocalSessionDataUseCase() {
    return new ResetLocalSessionDataUseCase(AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), authorizationRepository.get(), userRepository.get(), adsRepository.get());
  }

  // Builds a second ResetLocalSessionDataUseCase of its own. Any state in it is not shared with
  // the one LandaZoCoroutineScope receives directly.
  private LogoutUseCase createLogoutUseCase() {
    return new LogoutUseCase(authorizationRepository.get(), createResetLocalSessionDataUseCase());
  }

  // Wraps the scoped user repository, so the use case sees the same user data as the rest of the
  // graph.
  private GetUserUseCase createGetUserUseCase() {
    return new GetUserUseCase(userRepository.get());
  }

  // Builds the use case on the same scoped user repository that createErrorEventCreator also uses
  // directly.
  private GetUserIdUseCase createGetUserIdUseCase() {
    return new GetUserIdUseCase(userRepository.get());
  }

  // adProvider is only assigned in initialize2, so calling this during construction, before that
  // method finishes, would dereference null.
  private LoadAdIdUseCase createLoadAdIdUseCase() {
    return new LoadAdIdUseCase(adProvider.get());
  }

  // Same inputs as createStartSSOUseCase. See that method.
  private CompleteSSOUseCase createCompleteSSOUseCase() {
    return new CompleteSSOUseCase(authorizationRepository.get(), userRepository.get(), AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule));
  }

  // Also used inside createLandaZoCoroutineScope. Calls createGetConfigUseCase twice, once through
  // createGetAbTestGroupUseCase, so two config use cases end up in one SendEventUseCase.
  // adProvider.get() returns the same scoped instance both times.
  private SendEventUseCase createSendEventUseCase() {
    return new SendEventUseCase(analyticsRepository.get(), userRepository.get(), createReadingEventHelper(), createGetAbTestGroupUseCase(), adProvider.get(), createGetConfigUseCase(), createTrackEventDelegateUseCase());
  }

  // Calls AndroidModule each time, so the module decides whether screens share an
  // AdvertisementManager. The ads manager passed in is always the one scoped SpotAdsManager, and
  // preferences come from a fresh module call.
  private AdvertisementManager providesAdvertisementManager() {
    return AndroidModule_ProvideAdvertisementViewWrapperFactory.provideAdvertisementViewWrapper(androidModule, AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule), spotAdsManager.get());
  }

  // Assigns providers in dependency order. Each line passes in only fields set above it, because
  // the factories keep the provider objects they receive at create time, and a field not yet
  // assigned would be kept as null. Moving a line above one of its inputs still compiles but
  // leaves a null inside the graph.
  private void initialize(final AndroidModule androidModuleParam, final SdkModule sdkModuleParam,
      final CoroutineModule coroutineModuleParam, final NetworkModule networkModuleParam,
      final CoreServiceModule coreServiceModuleParam,
      final CoreRemoteModule coreRemoteModuleParam,
      final CoreRepositoryModule coreRepositoryModuleParam, final LocalModule localModuleParam) {
    // Assigned first because the header interceptor, several local data sources, the user and
    // comment repositories and many later use cases take this provider.
    this.sharedPreferencesProvider = AndroidModule_ProvideSharedPreferencesFactory.create(androidModuleParam);
    this.readingEventHelper = ReadingEventHelper_Factory.create(sharedPreferencesProvider);
    this.httpLoggingInterceptor = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));
    this.resourceProvider = AndroidModule_ProvideResourceProviderFactory.create(androidModuleParam);
    this.headerInterceptor = HeaderInterceptor_Factory.create(sharedPreferencesProvider, resourceProvider);
    // The handler is scoped on its own so the interceptor on the next line and the view models in
    // initialize2 receive one object.
    this.networkErrorHandler = DoubleCheck.provider(NetworkModule_ProvideNetworkErrorHandlerFactory.create(networkModuleParam));
    this.errorHandlingInterceptor = DoubleCheck.provider(NetworkModule_ProvideErrorHandlingInterceptorFactory.create(networkModuleParam, networkErrorHandler));
    this.configLocalDataSourceImpl = ConfigLocalDataSourceImpl_Factory.create(sharedPreferencesProvider);
    this.configLocalDataSource = DoubleCheck.provider(LocalModule_ProvideConfigLocalDataSourceFactory.create(localModuleParam, configLocalDataSourceImpl));
    // Combines the scoped logging and error-handling interceptors with the unscoped header
    // interceptor. Because the client is scoped, it is assembled once, on first request.
    this.httpClient = DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(networkModuleParam, httpLoggingInterceptor, errorHandlingInterceptor, headerInterceptor));
    this.gsonConverterFactory = DoubleCheck.provider(NetworkModule_ProvideGsonConverterFactoryFactory.create(networkModuleParam));
    this.coroutineCallAdapterFactory = DoubleCheck.provider(NetworkModule_ProvideCoroutineCallAdapterFactoryFactory.create(networkModuleParam));
    // The Gson converter and coroutine call adapter factories are scoped and reused by
    // retrofitWithLimit, so both Retrofit instances share them.
    this.retrofit = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(networkModuleParam, httpClient, gsonConverterFactory, coroutineCallAdapterFactory));
    // Built on plain retrofit. The config, authorization and user remote data sources below all
    // take this one service.
    this.authorizationService = DoubleCheck.provider(CoreServiceModule_ProvideAuthorizationServiceFactory.create(coreServiceModuleParam, retrofit));
    this.configRemoteDataSourceImpl = ConfigRemoteDataSourceImpl_Factory.create(authorizationService);
    this.configRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideConfigRemoteDataSourceFactory.create(coreRemoteModuleParam, configRemoteDataSourceImpl));
    this.validationTimeHandler = DoubleCheck.provider(CoreRepositoryModule_ProvideValidationTimeHandlerFactory.create(coreRepositoryModuleParam));
    // The config repository combines cached local config, remote config and the shared
    // validation-time handler.
    this.configRepositoryImpl = ConfigRepositoryImpl_Factory.create(configLocalDataSource, configRemoteDataSource, validationTimeHandler);
    this.configRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideConfigRepositoryFactory.create(coreRepositoryModuleParam, configRepositoryImpl));
    // The limit interceptor depends on this use case, which reads the config repository. Config is
    // fetched over the plain client, so building the limited client never needs the limited client
    // itself.
    this.sdkAvailabilityUseCase = SdkAvailabilityUseCase_Factory.create(configRepository);
    this.limitInterceptor = LimitInterceptor_Factory.create(sdkAvailabilityUseCase);
    // Argument order differs from httpClient's (header before error handling). How that affects
    // interceptor order is decided inside NetworkModule.
    this.limitHttpClient = DoubleCheck.provider(NetworkModule_ProvideLimitHttpClientFactory.create(networkModuleParam, httpLoggingInterceptor, headerInterceptor, errorHandlingInterceptor, limitInterceptor));
    this.retrofitWithLimit = DoubleCheck.provider(NetworkModule_ProvideRetrofitWithLimitFactory.create(networkModuleParam, limitHttpClient, gsonConverterFactory, coroutineCallAdapterFactory));
    // First service on the limited Retrofit. Comment, profile, notifications and ad services below
    // use it too.
    this.conversationService = DoubleCheck.provider(CoreServiceModule_ProvideConversationServiceFactory.create(coreServiceModuleParam, retrofitWithLimit));
    this.conversationRemoteDataSourceImpl = ConversationRemoteDataSourceImpl_Factory.create(conversationService);
    this.conversationRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideConversationRemoteDataSourceFactory.create(coreRemoteModuleParam, conversationRemoteDataSourceImpl));
    this.conversationRepositoryImpl = ConversationRepositoryImpl_Factory.create(conversationRemoteDataSource);
    this.conversationRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideConversationRepositoryFactory.create(coreRepositoryModuleParam, conversationRepositoryImpl));
    this.updateExtractDataUseCase = UpdateExtractDataUseCase_Factory.create(conversationRepository);
    this.authorizationRemoteDataSourceImpl = AuthorizationRemoteDataSourceImpl_Factory.create(authorizationService);
    this.authorizationRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideAuthorizationRemoteDataSourceFactory.create(coreRemoteModuleParam, authorizationRemoteDataSourceImpl));
    // The authorization local source takes no inputs from the graph, only the module.
    this.authorizationLocalDataSource = DoubleCheck.provider(LocalModule_ProvideAuthLocalDataSourceFactory.create(localModuleParam));
    this.authorizationRepositoryImpl = AuthorizationRepositoryImpl_Factory.create(authorizationRemoteDataSource, authorizationLocalDataSource);
    this.authorizationRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideAuthorizationRepositoryFactory.create(coreRepositoryModuleParam, authorizationRepositoryImpl));
    this.userRemoteDataSourceImpl = UserRemoteDataSourceImpl_Factory.create(authorizationService);
    this.userRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideUserRemoteDataSourceFactory.create(coreRemoteModuleParam, userRemoteDataSourceImpl));
    this.userLocalDataSourceImpl = UserLocalDataSourceImpl_Factory.create(sharedPreferencesProvider);
    this.userLocalDataSource = DoubleCheck.provider(LocalModule_ProvideUserLocalDataSourceFactory.create(localModuleParam, userLocalDataSourceImpl));
    // Besides its remote and local sources, the user repository also receives the preferences
    // provider directly.
    this.userRepositoryImpl = UserRepositoryImpl_Factory.create(userRemoteDataSource, userLocalDataSource, sharedPreferencesProvider);
    this.userRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideUserRepositoryFactory.create(coreRepositoryModuleParam, userRepositoryImpl));
    // The ad service feeds two remote sources, ads and ab test groups, so both go through the
    // limited client.
    this.adService = DoubleCheck.provider(ServiceModule_ProvideAdServiceFactory.create(coreServiceModuleParam, retrofitWithLimit));
    this.adsRemoteDataSourceImpl = AdsRemoteDataSourceImpl_Factory.create(adService);
    this.adsRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideAdsRemoteDataSourceFactory.create(coreRemoteModuleParam, adsRemoteDataSourceImpl));
    this.adsLocalDataSourceImpl = AdsLocalDataSourceImpl_Factory.create(sharedPreferencesProvider);
    this.adsLocalDataSource = DoubleCheck.provider(LocalModule_ProvideAdsLocalDataSourceFactory.create(localModuleParam, adsLocalDataSourceImpl));
    // Reuses the scoped validation handler that the config repository received, so both
    // repositories share one handler.
    this.adsRepositoryImpl = AdsRepositoryImpl_Factory.create(adsRemoteDataSource, adsLocalDataSource, validationTimeHandler);
    this.adsRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideAdsRepositoryFactory.create(coreRepositoryModuleParam, adsRepositoryImpl));
    this.abTestGroupsRemoteDataSourceImpl = AbTestGroupsRemoteDataSourceImpl_Factory.create(adService);
    this.abTestGroupRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideAbTestGroupRemoteDataSourceFactory.create(coreRemoteModuleParam, abTestGroupsRemoteDataSourceImpl));
    this.abTestGroupLocalDataSourceImpl = AbTestGroupLocalDataSourceImpl_Factory.create(sharedPreferencesProvider);
    this.abTestGroupLocalDataSource = DoubleCheck.provider(LocalModule_ProvideAbTestGroupLocalDataSourceFactory.create(localModuleParam, abTestGroupLocalDataSourceImpl));
    this.abTestGroupRepositoryImpl = AbTestGroupRepositoryImpl_Factory.create(abTestGroupRemoteDataSource, abTestGroupLocalDataSource);
    this.abTestGroupsRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideAbTestGroupRepositoryFactory.create(coreRepositoryModuleParam, abTestGroupRepositoryImpl));
    // Unscoped. Every get() makes a new GetConfigUseCase, but all of them share the five scoped
    // repositories. The many use cases and view models below that take this provider each get
    // their own instance.
    this.getConfigUseCase = GetConfigUseCase_Factory.create(authorizationRepository, userRepository, configRepository, adsRepository, sharedPreferencesProvider, abTestGroupsRepository);
    this.shouldShowInterstitialUseCase = ShouldShowInterstitialUseCase_Factory.create(getConfigUseCase, userRepository, adsRepository);
    this.notificationFeatureAvailabilityUseCase = NotificationFeatureAvailabilityUseCase_Factory.create(getConfigUseCase);
    this.getAdProviderTypeUseCase = GetAdProviderTypeUseCase_Factory.create(abTestGroupsRepository, getConfigUseCase);
    this.commentService = DoubleCheck.provider(CoreServiceModule_ProvideCommentServiceFactory.create(coreServiceModuleParam, retrofitWithLimit));
    this.commentRemoteDataSourceImpl = CommentRemoteDataSourceImpl_Factory.create(commentService);
    this.commentRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideCommentRemoteDataSourceFactory.create(coreRemoteModuleParam, commentRemoteDataSourceImpl));
    // The cache has no graph inputs. Scoping it makes one cache shared through the comment local
    // data source.
    this.conversationCache = DoubleCheck.provider(LocalModule_ProvideConversationCacheFactory.create(localModuleParam));
    this.commentLocalDataSource = DoubleCheck.provider(LocalModule_ProvideConversationLocalDataSourceFactory.create(localModuleParam, conversationCache));
    // The comment repository reads the preferences provider directly as well as its two data
    // sources.
    this.commentRepositoryImpl = CommentRepositoryImpl_Factory.create(commentRemoteDataSource, commentLocalDataSource, sharedPreferencesProvider);
    this.commentRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideCommentRepositoryFactory.create(coreRepositoryModuleParam, commentRepositoryImpl));
    this.conversationObserverWasRemovedUseCase = ConversationObserverWasRemovedUseCase_Factory.create(commentRepository, sharedPreferencesProvider);
    this.shouldShowBannersUseCase = ShouldShowBannersUseCase_Factory.create(getConfigUseCase);
    this.getRelevantAdsWebViewData = GetRelevantAdsWebViewData_Factory.create(abTestGroupRepositoryImpl, getConfigUseCase);
    // Assigned before the customization, button-only, login and SSO use cases that follow, since
    // each of them takes this provider.
    this.landaZoSdkManager = SdkModule_ProvideSdkManagerFactory.create(sdkModuleParam);
    this.customizeViewUseCase = CustomizeViewUseCase_Factory.create(landaZoSdkManager);
    this.buttonOnlyModeUseCase = ButtonOnlyModeUseCase_Factory.create(landaZoSdkManager);
    this.profileFeatureAvailabilityUseCase = ProfileFeatureAvailabilityUseCase_Factory.create(getConfigUseCase);
    this.rankCommentUseCase = RankCommentUseCase_Factory.create(commentRepository);
    this.startLoginFlowUseCase = StartLoginFlowUseCase_Factory.create(getConfigUseCase, landaZoSdkManager);
    // Conversation loading combines three scoped repositories: conversation, comment and config.
    this.getConversationUseCase = GetConversationUseCase_Factory.create(conversationRepository, commentRepository, configRepository);
    this.reportCommentUseCase = ReportCommentUseCase_Factory.create(commentRepository);
    this.getShareLinkUseCase = GetShareLinkUseCase_Factory.create(commentRepository);
    this.profileService = DoubleCheck.provider(CoreServiceModule_ProvideProfileServiceFactory.create(coreServiceModuleParam, retrofitWithLimit));
    this.profileRemoteDataSourceImpl = ProfileRemoteDataSourceImpl_Factory.create(profileService);
    this.profileRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideProfileRemoteDataSourceFactory.create(coreRemoteModuleParam, profileRemoteDataSourceImpl));
    this.profileRepositoryImpl = ProfileRepositoryImpl_Factory.create(profileRemoteDataSource);
    this.profileRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideProfileRepositoryFactory.create(coreRepositoryModuleParam, profileRepositoryImpl));
    // The single-use token use case goes through the profile repository, which uses the limited
    // client.
    this.singleUseTokenUseCase = SingleUseTokenUseCase_Factory.create(profileRepository);
    this.deleteCommentUseCase = DeleteCommentUseCase_Factory.create(commentRepository);
    this.conversationTypingLocalDataSource = DoubleCheck.provider(LocalModule_ProvideConversationTypingLocalDataSourceFactory.create(localModuleParam));
    // Only the local data source under this repository is scoped. See the field comment for what
    // that means per get().
    this.conversationTypingRepository = CoreRepositoryModule_ProvideConversationTypingRepositoryFactory.create(coreRepositoryModuleParam, conversationTypingLocalDataSource);
    this.removeTypingUseCase = RemoveTypingUseCase_Factory.create(conversationTypingRepository);
    this.getTypingAvailabilityUseCase = GetTypingAvailabilityUseCase_Factory.create(conversationTypingRepository, getConfigUseCase);
    this.getUserIdUseCase = GetUserIdUseCase_Factory.create(userRepository);
    // The realtime use case needs the user id use case, so getUserIdUseCase is assigned on the
    // line above it.
    this.realtimeUseCase = RealtimeUseCase_Factory.create(conversationRepository, commentRepository, getUserIdUseCase);
    this.removeBlitzUseCase = RemoveBlitzUseCase_Factory.create(conversationTypingRepository);
    // The notifications local source has no inputs and is scoped. The notifications repository
    // below pairs it with the remote source.
    this.notificationsLocalDataSource = DoubleCheck.provider(LocalModule_ProvideNotificationLocalDataSourceFactory.create(localModuleParam));
    this.notificationsService = DoubleCheck.provider(CoreServiceModule_ProvideNotificationServiceFactory.create(coreServiceModuleParam, retrofitWithLimit));
    this.notificationsRemoteDataSourceImpl = NotificationsRemoteDataSourceImpl_Factory.create(notificationsService);
    this.notificationsRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideNotificationsRemoteDataSourceFactory.create(coreRemoteModuleParam, notificationsRemoteDataSourceImpl));
    this.notificationsRepositoryImpl = NotificationsRepositoryImpl_Factory.create(notificationsLocalDataSource, notificationsRemoteDataSource);
    this.notificationsRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideNotificationsRepositoryFactory.create(coreRepositoryModuleParam, notificationsRepositoryImpl));
    this.observeNotificationCounterUseCase = ObserveNotificationCounterUseCase_Factory.create(notificationsRepository);
    // Dispatchers are unscoped, so every view model that takes them triggers a fresh module call.
    this.dispatchersProvider = CoroutineModule_ProvideDispatchersFactory.create(coroutineModuleParam);
    this.ssoStartLoginFlowModeUseCase = SSOStartLoginFlowModeUseCase_Factory.create(landaZoSdkManager);
    // Assigned last in initialize because initialize2 starts by passing it into logoutUseCase.
    this.resetLocalSessionDataUseCase = ResetLocalSessionDataUseCase_Factory.create(sharedPreferencesProvider, authorizationRepository, userRepository, adsRepository);
  }

  // Follows the same ordering rule as initialize. It relies on fields from that method, such as
  // authorizationRepository, adsRepository, getConfigUseCase and readingEventHelper, being
  // assigned already.
  private void initialize2(final AndroidModule androidModuleParam, final SdkModule sdkModuleParam,
      final CoroutineModule coroutineModuleParam, final NetworkModule networkModuleParam,
      final CoreServiceModule coreServiceModuleParam,
      final CoreRemoteModule coreRemoteModuleParam,
      final CoreRepositoryModule coreRepositoryModuleParam, final LocalModule localModuleParam) {
    // The logout use case depends on the reset use case assigned at the end of initialize.
    this.logoutUseCase = LogoutUseCase_Factory.create(authorizationRepository, resetLocalSessionDataUseCase);
    // Analytics uses plain retrofit like authorization, so events are sent without the limit
    // interceptor.
    this.analyticsService = DoubleCheck.provider(CoreServiceModule_ProvideAnalyticsServiceFactory.create(coreServiceModuleParam, retrofit));
    this.analyticsRemoteDataSourceImpl = AnalyticsRemoteDataSourceImpl_Factory.create(analyticsService);
    this.analyticsRemoteDataSource = DoubleCheck.provider(CoreRemoteModule_ProvideAnalyticsRemoteDataSourceFactory.create(coreRemoteModuleParam, analyticsRemoteDataSourceImpl));
    this.analyticsRepositoryImpl = AnalyticsRepositoryImpl_Factory.create(analyticsRemoteDataSource);
    this.analyticsRepository = DoubleCheck.provider(CoreRepositoryModule_ProvideAnalyticsRepositoryFactory.create(coreRepositoryModuleParam, analyticsRepositoryImpl));
    this.getAbTestGroupUseCase = GetAbTestGroupUseCase_Factory.create(abTestGroupsRepository, getConfigUseCase);
    // Scoped; the same ad provider reaches SendEventUseCase, LoadAdIdUseCase and LandaZoAdsScope.
    this.adProvider = DoubleCheck.provider(FlavorAndroidModule_ProvideAdProviderFactory.create(androidModuleParam));
    this.trackEventDelegateUseCase = TrackEventDelegateUseCase_Factory.create(landaZoSdkManager);
    // Mirrors createSendEventUseCase with providers in place of direct construction. The inputs
    // match one for one, including the scoped adProvider assigned just above.
    this.sendEventUseCase = SendEventUseCase_Factory.create(analyticsRepository, userRepository, readingEventHelper, getAbTestGroupUseCase, adProvider, getConfigUseCase, trackEventDelegateUseCase);
    this.sendErrorEventUseCase = SendErrorEventUseCase_Factory.create(analyticsRepository);
    this.errorEventCreator = ErrorEventCreator_Factory.create(sharedPreferencesProvider, userRepository, getUserIdUseCase);
    this.getUserUseCase = GetUserUseCase_Factory.create(userRepository);
    this.enableLandscapeUseCase = EnableLandscapeUseCase_Factory.create(landaZoSdkManager);
    // Providers are listed in the view model constructor's parameter order.
    // WebSDKProvider_Factory.create() supplies a factory made here. Since this provider is
    // unscoped, each get() creates a new PreConversationViewModel wired from these providers.
    this.preConversationViewModel = PreConversationViewModel_Factory.create(readingEventHelper, updateExtractDataUseCase, shouldShowInterstitialUseCase, notificationFeatureAvailabilityUseCase, getAdProviderTypeUseCase, conversationObserverWasRemovedUseCase, shouldShowBannersUseCase, getRelevantAdsWebViewData, customizeViewUseCase, buttonOnlyModeUseCase, getConfigUseCase, profileFeatureAvailabilityUseCase, rankCommentUseCase, startLoginFlowUseCase, getConversationUseCase, reportCommentUseCase, getShareLinkUseCase, singleUseTokenUseCase, commentRepository, deleteCommentUseCase, removeTypingUseCase, getTypingAvailabilityUseCase, realtimeUseCase, networkErrorHandler, removeBlitzUseCase, sharedPreferencesProvider, getUserIdUseCase, authorizationRepository, observeNotificationCounterUseCase, dispatchersProvider, resourceProvider, WebSDKProvider_Factory.create(), ssoStartLoginFlowModeUseCase, logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
    this.markedViewedCommentUseCase = MarkedViewedCommentUseCase_Factory.create(commentRepository);
    this.addNewMessagesUseCase = AddNewMessagesUseCase_Factory.create(commentRepository);
    this.loginPromptUseCase = LoginPromptUseCase_Factory.create(landaZoSdkManager);
    // Like the pre-conversation view model, this takes networkErrorHandler, so it shares the
    // scoped handler with the error-handling interceptor. The providers follow its constructor's
    // order.
    this.conversationViewModel = ConversationViewModel_Factory.create(markedViewedCommentUseCase, addNewMessagesUseCase, readingEventHelper, notificationFeatureAvailabilityUseCase, loginPromptUseCase, customizeViewUseCase, getAdProviderTypeUseCase, shouldShowBannersUseCase, getRelevantAdsWebViewData, rankCommentUseCase, startLoginFlowUseCase, getConversationUseCase, reportCommentUseCase, getShareLinkUseCase, deleteCommentUseCase, realtimeUseCase, removeTypingUseCase, getTypingAvailabilityUseCase, singleUseTokenUseCase, networkErrorHandler, removeBlitzUseCase, profileFeatureAvailabilityUseCase, getUserIdUseCase, getConfigUseCase, observeNotificationCounterUseCase, commentRepository, authorizationRepository, dispatchersProvider, sharedPreferencesProvider, resourceProvider, WebSDKProvider_Factory.create(), ssoStartLoginFlowModeUseCase, logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
    this.createOrReplyCommentUseCase = CreateOrReplyCommentUseCase_Factory.create(commentRepository, sharedPreferencesProvider);
    this.typingCommentUseCase = TypingCommentUseCase_Factory.create(commentRepository, sharedPreferencesProvider);
    this.enableCreateCommentNewDesignUseCase = EnableCreateCommentNewDesignUseCase_Factory.create(landaZoSdkManager);
    this.getGiphyProviderUseCase = GetGiphyProviderUseCase_Factory.create(getConfigUseCase, landaZoSdkManager);
    // Everything the comment screen needs to create, reply to and report typing on comments comes
    // from providers set above, including the Giphy and new-design use cases built just before it.
    this.commentViewModel = CommentViewModel_Factory.create(createOrReplyCommentUseCase, resourceProvider, authorizationRepository, startLoginFlowUseCase, typingCommentUseCase, sendErrorEventUseCase, customizeViewUseCase, enableCreateCommentNewDesignUseCase, sharedPreferencesProvider, dispatchersProvider, getConfigUseCase, getGiphyProviderUseCase, logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
    this.updateAbTestGroupUseCase = UpdateAbTestGroupUseCase_Factory.create(abTestGroupsRepository);
    // Takes updateAbTestGroupUseCase, which writes through the same scoped ab test groups
    // repository that getAdProviderTypeUseCase reads.
    this.settingsViewModel = SettingsViewModel_Factory.create(sharedPreferencesProvider, authorizationRepository, dispatchersProvider, resourceProvider, getConfigUseCase, getAdProviderTypeUseCase, updateAbTestGroupUseCase, logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
    this.getProfileUseCase = GetProfileUseCase_Factory.create(profileRepository);
    this.followUseCase = FollowUseCase_Factory.create(profileRepository);
    this.unFollowUseCase = UnFollowUseCase_Factory.create(profileRepository);
    this.getPostsUseCase = GetPostsUseCase_Factory.create(profileRepository);
    // FormatHelper_Factory.create() supplies a factory made at this point. The four profile use
    // cases just above all wrap the one scoped profile repository.
    this.profileViewModel = ProfileViewModel_Factory.create(sharedPreferencesProvider, authorizationRepository, dispatchersProvider, getConfigUseCase, sendEventUseCase, resourceProvider, getProfileUseCase, FormatHelper_Factory.create(), followUseCase, unFollowUseCase, getPostsUseCase, getUserUseCase, logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
    this.getNotificationsUseCase = GetNotificationsUseCase_Factory.create(notificationsRepository);
    this.markNotificationAsReadUseCase = MarkNotificationAsReadUseCase_Factory.create(notificationsRepository);
    // Shares observeNotificationCounterUseCase's provider with the pre-conversation and
    // conversation view models, and each use case it builds reads the same scoped notifications
    // repository.
    this.notificationsViewModel = NotificationsViewModel_Factory.create(sharedPreferencesProvider, authorizationRepository, dispatchersProvider, getConfigUseCase, resourceProvider, observeNotificationCounterUseCase, getNotificationsUseCase, markNotificationAsReadUseCase, logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
    this.getSocialNetworkUrlUseCase = GetSocialNetworkUrlUseCase_Factory.create(sharedPreferencesProvider, resourceProvider);
    this.getConnectNetworksUseCase = GetConnectNetworksUseCase_Factory.create(configRepository);
    this.refreshUserTokenUseCase = RefreshUserTokenUseCase_Factory.create(userRepository, authorizationRepository);
    // The three login-specific use cases are built on the lines above it; the rest are shared with
    // the other screens.
    this.loginViewModel = LoginViewModel_Factory.create(sharedPreferencesProvider, getConfigUseCase, authorizationRepository, dispatchersProvider, getSocialNetworkUrlUseCase, sendEventUseCase, getConnectNetworksUseCase, resourceProvider, refreshUserTokenUseCase, logoutUseCase, sendEventUseCase, sendErrorEventUseCase, errorEventCreator, getUserUseCase, enableLandscapeUseCase);
    // Seven entries, matching the capacity passed to builder. Each key is a view model class and
    // each value that class's unscoped provider, cast to a raw Provider so it fits the
    // ViewModel-typed map.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(PreConversationViewModel.class, ((Provider) preConversationViewModel)).put(ConversationViewModel.class, ((Provider) conversationViewModel)).put(CommentViewModel.class, ((Provider) commentViewModel)).put(SettingsViewModel.class, ((Provider) settingsViewModel)).put(ProfileViewModel.class, ((Provider) profileViewModel)).put(NotificationsViewModel.class, ((Provider) notificationsViewModel)).put(LoginViewModel.class, ((Provider) loginViewModel)).build();
    // The factory receives the map provider, not a map, so view models are resolved through it
    // only when the factory asks for one.
    this.viewModelFactory = SingleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    this.markAsShownInterstitialForConversation = MarkAsShownInterstitialForConversation_Factory.create(adsRepository);
    // The ads scope receives the scoped adProvider and adsRepository, so it works with the same ad
    // provider as SendEventUseCase and LoadAdIdUseCase.
    this.landaZoAdsScope = LandaZoAdsScope_Factory.create(adsRepository, sendEventUseCase, getConfigUseCase, sendErrorEventUseCase, markAsShownInterstitialForConversation, errorEventCreator, adProvider, resourceProvider, getUserUseCase);
    // Scoped, and it resolves landaZoAdsScope once when it is first built. It must be assigned
    // before any screen is injected, because providesAdvertisementManager reads it.
    this.spotAdsManager = DoubleCheck.provider(FlavorAndroidModule_ProvideAdsManagerFactory.create(androidModuleParam, landaZoAdsScope));
  }

  // The member injection order is preferences, UI scope, then reading helper.
  // createLandaZoCoroutineScope reads providers set in initialize2, so this works only on a fully
  // built component.
  private LandaZoSdkManager injectLandaZoSdkManager(LandaZoSdkManager instance) {
    LandaZoSdkManager_MembersInjector.injectSharedPreferencesProvider(instance, AndroidModule_ProvideSharedPreferencesFactory.provideSharedPreferences(androidModule));
    LandaZoSdkManager_MembersInjector.injectUiScope(instance, createLandaZoCoroutineScope());
    LandaZoSdkManager_MembersInjector.injectReadingEventHelper(instance, createReadingEventHelper());
    return instance;
  }

  // Each call builds a new LandaZoCoroutineScope and ReadingEventHelper, so injecting the same
  // manager twice replaces them.
  @Override
  public void injectSdkManager(LandaZoSdkManager sdkManager) {
    injectLandaZoSdkManager(sdkManager);
  }

  // Sets the two members that BaseMvvmFragment takes. The view model factory is the shared
  // SingleCheck instance, and the advertisement manager comes from a new call to
  // providesAdvertisementManager.
  private BaseMvvmFragment<PreConversationViewModel> injectBaseMvvmFragment(
      BaseMvvmFragment<PreConversationViewModel> instance) {
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseMvvmFragment_MembersInjector.injectAdvertisementManager(instance, providesAdvertisementManager());
    return instance;
  }

  // The pre-conversation screen is the only one injected as a fragment; every other screen is
  // injected as an activity.
  @Override
  public void injectPreConversation(BaseMvvmFragment<PreConversationViewModel> fragment) {
    injectBaseMvvmFragment(fragment);
  }

  // The body is the same in all six activity injectors; only the view model type parameter
  // differs. A change to what activities receive has to be repeated in each of them.
  private BaseMvvmActivity<ProfileViewModel> injectBaseMvvmActivity(
      BaseMvvmActivity<ProfileViewModel> instance) {
    BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, providesAdvertisementManager());
    return instance;
  }

  // Profile activities get the shared ViewModelFactory, whose map includes the ProfileViewModel
  // provider.
  @Override
  public void injectProfile(BaseMvvmActivity<ProfileViewModel> baseMvvmActivity) {
    injectBaseMvvmActivity(baseMvvmActivity);
  }

  // Same steps as injectBaseMvvmActivity, typed for the notifications screen.
  private BaseMvvmActivity<NotificationsViewModel> injectBaseMvvmActivity2(
      BaseMvvmActivity<NotificationsViewModel> instance) {
    BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, providesAdvertisementManager());
    return instance;
  }

  // Notifications activities get the same factory and an advertisement manager from the module.
  @Override
  public void injectNotifications(
      BaseMvvmActivity<NotificationsViewModel> notificationsViewModelBaseMvvmActivity) {
    injectBaseMvvmActivity2(notificationsViewModelBaseMvvmActivity);
  }

  // Same steps as injectBaseMvvmActivity, typed for the login screen.
  private BaseMvvmActivity<LoginViewModel> injectBaseMvvmActivity3(
      BaseMvvmActivity<LoginViewModel> instance) {
    BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, providesAdvertisementManager());
    return instance;
  }

  // Login activities get the shared factory, whose map includes LoginViewModel.
  @Override
  public void injectLogin(BaseMvvmActivity<LoginViewModel> baseMvvmActivity) {
    injectBaseMvvmActivity3(baseMvvmActivity);
  }

  // Same steps as injectBaseMvvmActivity, typed for the settings screen.
  private BaseMvvmActivity<SettingsViewModel> injectBaseMvvmActivity4(
      BaseMvvmActivity<SettingsViewModel> instance) {
    BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, providesAdvertisementManager());
    return instance;
  }

  // Settings activities get the shared factory, whose map includes SettingsViewModel.
  @Override
  public void injectSettings(BaseMvvmActivity<SettingsViewModel> settingsViewModelBaseMvvmActivity) {
    injectBaseMvvmActivity4(settingsViewModelBaseMvvmActivity);
  }

  // Same steps as injectBaseMvvmActivity, typed for the conversation screen.
  private BaseMvvmActivity<ConversationViewModel> injectBaseMvvmActivity5(
      BaseMvvmActivity<ConversationViewModel> instance) {
    BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, providesAdvertisementManager());
    return instance;
  }

  // Conversation activities get the shared factory, whose map includes ConversationViewModel.
  @Override
  public void injectConversation(
      BaseMvvmActivity<ConversationViewModel> conversationViewModelBaseMvvmActivity) {
    injectBaseMvvmActivity5(conversationViewModelBaseMvvmActivity);
  }

  // Same steps as injectBaseMvvmActivity, typed for the comment screen.
  private BaseMvvmActivity<CommentViewModel> injectBaseMvvmActivity6(
      BaseMvvmActivity<CommentViewModel> instance) {
    BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    BaseMvvmActivity_MembersInjector.injectAdvertisementManager(instance, providesAdvertisementManager());
    return instance;
  }

  // Comment activities get the shared factory, whose map includes CommentViewModel.
  @Override
  public void injectComment(BaseMvvmActivity<CommentViewModel> commentViewModelBaseMvvmActivity) {
    injectBaseMvvmActivity6(commentViewModelBaseMvvmActivity);
  }

  // Collects modules before the component exists. Each setter returns the builder for chaining and
  // may be called again, with the last value winning. Any module still null at build time, other
  // than AndroidModule, is replaced by a default.
  private static final class Builder implements CoreComponent.Builder {
    private AndroidModule androidModule;

    private NetworkModule networkModule;

    private CoreRemoteModule coreRemoteModule;

    private CoreRepositoryModule coreRepositoryModule;

    private CoreServiceModule coreServiceModule;

    private LocalModule localModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException right away, so a null module fails at this setter
     * rather than later inside build.
     */
    @Override
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Rejects null the same way. An unset network module is replaced by a default at build time.
     */
    @Override
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Same null rule. The default CoreRemoteModule is used if this is never called.
     */
    @Override
    public Builder coreRemoteModule(CoreRemoteModule coreRemoteModule) {
      this.coreRemoteModule = Preconditions.checkNotNull(coreRemoteModule);
      return this;
    }

    /**
     * Same null rule. The default CoreRepositoryModule is used if this is never called.
     */
    @Override
    public Builder coreRepositoryModule(CoreRepositoryModule coreRepositoryModule) {
      this.coreRepositoryModule = Preconditions.checkNotNull(coreRepositoryModule);
      return this;
    }

    /**
     * Same null rule. The default CoreServiceModule is used if this is never called.
     */
    @Override
    public Builder coreServiceModule(CoreServiceModule coreServiceModule) {
      this.coreServiceModule = Preconditions.checkNotNull(coreServiceModule);
      return this;
    }

    @Override
    public CoreComponent build() {
      // AndroidModule is the only required module. If it was never set, checkBuilderRequirement
      // throws IllegalStateException before anything is built.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      // Optional modules fall back to no-argument instances. A caller who supplied a module keeps
      // it, and the builder stores the default it creates in its own field.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (coreRemoteModule == null) {
        this.coreRemoteModule = new CoreRemoteModule();
      }
      if (coreRepositoryModule == null) {
        this.coreRepositoryModule = new CoreRepositoryModule();
      }
      if (coreServiceModule == null) {
        this.coreServiceModule = new CoreServiceModule();
      }
      // No setter assigns localModule, so this branch always runs and the component always uses a
      // default LocalModule.
      if (localModule == null) {
        this.localModule = new LocalModule();
      }
      // SdkModule and CoroutineModule also have no setters and are created fresh on every build,
      // so components from separate builds never share those module objects.
      return new DaggerCoreComponent(androidModule, new SdkModule(), new CoroutineModule(), networkModule, coreServiceModule, coreRemoteModule, coreRepositoryModule, localModule);
    }
  }
}
