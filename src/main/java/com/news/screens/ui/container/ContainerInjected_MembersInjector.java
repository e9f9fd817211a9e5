/*
 * Fills a ContainerInjected from five providers, one per property. The constructor (or create)
 * stores the providers. Each injectMembers call then calls get once on each provider and assigns
 * the result through the matching static method. The order is fixed: app config, event bus,
 * recycler view strategy, colour style helper, schedulers. The static methods can also set a
 * single property directly, with no provider involved.
 */
package com.news.screens.ui.container;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.layoutmanager.RecyclerViewStrategy;
import com.news.screens.util.styles.ColorStyleHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContainerInjected_MembersInjector implements MembersInjector<ContainerInjected> {
  /**
   * Providers are stored rather than values, so the values are requested at each injectMembers
   * call. Whether a call gets a new object or a shared one depends on the provider.
   */
  private final Provider<SKAppConfig> appConfigProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider;
  private final Provider<ColorStyleHelper> colorStyleHelperProvider;
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public ContainerInjected_MembersInjector(Provider<SKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.recyclerViewStrategyProvider = recyclerViewStrategyProvider;
    this.colorStyleHelperProvider = colorStyleHelperProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  /**
   * Does the same as the constructor, but gives the caller the instance typed as a
   * MembersInjector.
   */
  public static MembersInjector<ContainerInjected> create(Provider<SKAppConfig> appConfigProvider, Provider<EventBus> eventBusProvider, Provider<RecyclerViewStrategy<?>> recyclerViewStrategyProvider, Provider<ColorStyleHelper> colorStyleHelperProvider, Provider<SchedulersProvider> schedulersProviderProvider) {
    return new ContainerInjected_MembersInjector(appConfigProvider, eventBusProvider, recyclerViewStrategyProvider, colorStyleHelperProvider, schedulersProviderProvider);
  }

  @Override
  public void injectMembers(ContainerInjected instance) {
    // If a provider's get throws, the properties after it in this order are left unset.
    injectAppConfig(instance, appConfigProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectRecyclerViewStrategy(instance, recyclerViewStrategyProvider.get());
    injectColorStyleHelper(instance, colorStyleHelperProvider.get());
    injectSchedulersProvider(instance, schedulersProviderProvider.get());
  }

  public static void injectAppConfig(ContainerInjected instance, SKAppConfig appConfig) {
    // A plain field assignment with no null check, so a null argument is stored on the instance.
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(ContainerInjected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The wildcard type accepts any strategy, whatever layout manager type it is bound to.
   */
  public static void injectRecyclerViewStrategy(ContainerInjected instance, RecyclerViewStrategy<?> recyclerViewStrategy) {
    instance.recyclerViewStrategy = recyclerViewStrategy;
  }

  public static void injectColorStyleHelper(ContainerInjected instance, ColorStyleHelper colorStyleHelper) {
    instance.colorStyleHelper = colorStyleHelper;
  }

  public static void injectSchedulersProvider(ContainerInjected instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
