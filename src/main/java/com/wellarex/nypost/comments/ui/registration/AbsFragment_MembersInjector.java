/*
 * Dagger members injector for AbsFragment that fills its eventBus, viewModelFactory and
 * typefaceUtil fields. The three providers are held from construction; injectMembers takes one
 * value from each, in the order event bus, view model factory, typeface utility, and assigns it
 * through the matching static method. Those static methods set a single field each and can be
 * called alone.
 */
package com.wellarex.nypost.comments.ui.registration;

import com.news.screens.events.EventBus;
import com.wellarex.nypost.utils.typeface.TypefaceUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsFragment_MembersInjector implements MembersInjector<AbsFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider;

  private final Provider<TypefaceUtil> typefaceUtilProvider;

  public AbsFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.typefaceUtilProvider = typefaceUtilProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<AbsFragment> create(Provider<EventBus> eventBusProvider,
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider,
      Provider<TypefaceUtil> typefaceUtilProvider) {
    return new AbsFragment_MembersInjector(eventBusProvider, viewModelFactoryProvider, typefaceUtilProvider);
  }

  @Override
  public void injectMembers(AbsFragment instance) {
    // The gets run in sequence, so if one provider throws, the fields after it stay unset.
    injectEventBus(instance, eventBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTypefaceUtil(instance, typefaceUtilProvider.get());
  }

  public static void injectEventBus(AbsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModelFactory(AbsFragment instance,
      LoginRegisterViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTypefaceUtil(AbsFragment instance, TypefaceUtil typefaceUtil) {
    instance.typefaceUtil = typefaceUtil;
  }
}
