/*
 * Dagger members injector for ArticleScreenView. It holds one provider per dependency, and
 * injectMembers fetches a value from each provider and writes it into the view. The seven
 * base-class dependencies are set through BaseContainerView_MembersInjector's static setters, and
 * the theater repository is set last through injectTheaterRepository. Providers are queried on
 * every injectMembers call, so each provider's own scope decides whether views share instances.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleScreenView_MembersInjector implements MembersInjector<ArticleScreenView> {
  /**
   * Providers are stored as given; nothing is fetched until injectMembers runs.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  private final Provider<TheaterRepository> theaterRepositoryProvider;

  /**
   * Arguments map one-to-one onto the fields in declaration order; no null check is made.
   */
  public ArticleScreenView_MembersInjector(Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
  }

  /**
   * Static entry point that passes the eight providers straight to the constructor, in the same
   * order.
   */
  public static MembersInjector<ArticleScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<TheaterRepository> theaterRepositoryProvider) {
    return new ArticleScreenView_MembersInjector(appConfigProvider, requestParamsBuilderProvider,
        frameInjectorProvider, schedulersProvider, networkReceiverProvider, userManagerProvider,
        paywallManagerProvider, theaterRepositoryProvider);
  }

  @Override
  public void injectMembers(ArticleScreenView instance) {
    // Base-class fields go first, in the same order as the provider fields, each with a value
    // obtained from its provider at this moment.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // The subclass's own dependency is written last, once every base-class field is set.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which works because theaterRepository is declared public; being
   * static, it can be called without an injector instance.
   */
  public static void injectTheaterRepository(ArticleScreenView instance,
      TheaterRepository theaterRepository) {
    // Any earlier value is replaced, and a null repository is stored as is.
    instance.theaterRepository = theaterRepository;
  }
}
