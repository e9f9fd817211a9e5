/*
 * Fills the seven injectable fields of a BaseContainerView from Dagger Providers. The create
 * factory wraps the providers in an injector, and injectMembers then pulls one value from each
 * provider and hands it to the matching static inject method, which assigns the field. The view's
 * constructor reads appConfig right after its inject() call when saved state is present, so these
 * fields need to be set during that call.
 */
package com.news.screens.ui;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.user.UserManager;

import dagger.MembersInjector;

import java.io.Serializable;

import javax.inject.Provider;

/**
 * Works for any Serializable screen type T, since the fields it writes do not depend on T.
 */
public final class BaseContainerView_MembersInjector<T extends Serializable>
        implements MembersInjector<BaseContainerView<T>> {
  /**
   * Each Provider is kept unresolved here; get() is called only when an instance is injected.
   */
  private final Provider<SKAppConfig> appConfigProvider;

  private final Provider<RequestParamsBuilder> requestParamsBuilderProvider;

  private final Provider<FrameInjector> frameInjectorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NetworkReceiver> networkReceiverProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaywallManager> paywallManagerProvider;

  /**
   * Only stores the providers and calls no get(), so building the injector does no work. This
   * means a provider whose value is not ready yet is not asked for it here.
   */
  public BaseContainerView_MembersInjector(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.requestParamsBuilderProvider = requestParamsBuilderProvider;
    this.frameInjectorProvider = frameInjectorProvider;
    this.schedulersProvider = schedulersProvider;
    this.networkReceiverProvider = networkReceiverProvider;
    this.userManagerProvider = userManagerProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  /**
   * Static factory matching the constructor's parameter order; T is inferred at the call site, so
   * one generated class serves every subclass of BaseContainerView.
   */
  public static <T extends Serializable> MembersInjector<BaseContainerView<T>> create(
      Provider<SKAppConfig> appConfigProvider,
      Provider<RequestParamsBuilder> requestParamsBuilderProvider,
      Provider<FrameInjector> frameInjectorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NetworkReceiver> networkReceiverProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PaywallManager> paywallManagerProvider) {
    return new BaseContainerView_MembersInjector<T>(
        appConfigProvider,
        requestParamsBuilderProvider,
        frameInjectorProvider,
        schedulersProvider,
        networkReceiverProvider,
        userManagerProvider,
        paywallManagerProvider);
  }

  /**
   * The static inject methods can assign the view's package-private fields only because this class
   * shares its package. They do no null checks and store whatever value is passed.
   */
  public static <T extends Serializable> void injectAppConfig(
      BaseContainerView<T> instance, SKAppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static <T extends Serializable> void injectRequestParamsBuilder(
      BaseContainerView<T> instance, RequestParamsBuilder requestParamsBuilder) {
    instance.requestParamsBuilder = requestParamsBuilder;
  }

  public static <T extends Serializable> void injectFrameInjector(
      BaseContainerView<T> instance, FrameInjector frameInjector) {
    instance.frameInjector = frameInjector;
  }

  public static <T extends Serializable> void injectSchedulersProvider(
      BaseContainerView<T> instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static <T extends Serializable> void injectNetworkReceiver(
      BaseContainerView<T> instance, NetworkReceiver networkReceiver) {
    instance.networkReceiver = networkReceiver;
  }

  public static <T extends Serializable> void injectUserManager(
      BaseContainerView<T> instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static <T extends Serializable> void injectPaywallManager(
      BaseContainerView<T> instance, PaywallManager paywallManager) {
    instance.paywallManager = paywallManager;
  }

  /**
   * Calls get() on every provider for each injected instance, so whether two views share an object
   * depends on each provider's own scoping. The fields are assigned in the order the providers
   * were declared.
   */
  @Override
  public void injectMembers(BaseContainerView<T> instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectRequestParamsBuilder(instance, requestParamsBuilderProvider.get());
    injectFrameInjector(instance, frameInjectorProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectNetworkReceiver(instance, networkReceiverProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectPaywallManager(instance, paywallManagerProvider.get());
  }
}
