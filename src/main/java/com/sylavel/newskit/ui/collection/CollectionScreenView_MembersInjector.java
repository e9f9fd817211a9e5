/*
 * Fills the injectable fields of a CollectionScreenView from ten providers. injectMembers() first
 * sets the seven values that belong to BaseContainerView through that class's static helpers, then
 * the view's own config, theater repository and search repository. Each provider is asked for one
 * value per injectMembers() call, so whether views share an instance depends on the providers.
 */
package com.sylavel.newskit.ui.collection;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.ui.BaseContainerView_MembersInjector;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.repositories.SearchRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionScreenView_MembersInjector
    implements MembersInjector<CollectionScreenView> {
  /**
   * Supplies the base view's config; the NKAppConfig for the view's own appConfig field comes from
   * nkAppConfigProvider.
   */
  private final Provider<SKAppConfig> appConfigProvider;
  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;
  private final Provider<FrameInjector> frameInjectorProvider;
  private final Provider<SchedulersProvider> schedulersProvider;
  private final Provider<NetworkReceiver> networkReceiverProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<PaywallManager> paywallManagerProvider;
  private final Provider<NKAppConfig> nkAppConfigProvider;
  private final Provider<TheaterRepository> theaterRepositoryProvider;
  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * Providers are stored as given, and no value is requested until injectMembers() runs.
   */
  public CollectionScreenView_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> nkAppConfigProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
    this.nkAppConfigProvider = nkAppConfigProvider;
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Static factory returning a new injector over the same ten providers, in the constructor's
   * order.
   */
  public static MembersInjector<CollectionScreenView> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider,
      Provider<NKAppConfig> nkAppConfigProvider,
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new CollectionScreenView_MembersInjector(
        appConfigProvider,
        requestParamsBuilderProvider,
        frameInjectorProvider,
        schedulersProvider,
        networkReceiverProvider,
        userManagerProvider,
        paywallManagerProvider,
        nkAppConfigProvider,
        theaterRepositoryProvider,
        searchRepositoryProvider);
  }

  /**
   * These static setters assign the view's public fields directly, so they work on any instance
   * outside a component, and each one overwrites the value the field held before.
   */
  public static void injectAppConfig(CollectionScreenView instance, NKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSearchRepository(CollectionScreenView instance, SearchRepository searchRepository) {
    instance.searchRepository = searchRepository;
  }

  public static void injectTheaterRepository(CollectionScreenView instance, TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  @Override
  public void injectMembers(CollectionScreenView instance) {
    // Base-class values are set before this class's own fields, in the order the providers are
    // declared.
    BaseContainerView_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseContainerView_MembersInjector.injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    BaseContainerView_MembersInjector.injectFrameInjector(instance, frameInjectorProvider.get());
    BaseContainerView_MembersInjector.injectSchedulersProvider(instance, schedulersProvider.get());
    BaseContainerView_MembersInjector.injectNetworkReceiver(instance, networkReceiverProvider.get());
    BaseContainerView_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BaseContainerView_MembersInjector.injectPaywallManager(instance, paywallManagerProvider.get());
    // Sets this view's NKAppConfig field, separate from the SKAppConfig handed to the base
    // injector above.
    injectAppConfig(instance, nkAppConfigProvider.get());
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectSearchRepository(instance, searchRepositoryProvider.get());
  }
}
