/*
 * Fills the screenViewModelFactoryProvider field of a BaseContainerScreenFragment.Injected
 * instance from a javax.inject Provider. The constructor or create stores the Provider. Each
 * injectMembers call asks it for a value, and the static inject method makes the plain assignment,
 * so that method can also set the field directly with no Provider.
 */
package com.news.screens.ui.screen.fragment;

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseContainerScreenFragment_Injected_MembersInjector implements MembersInjector<BaseContainerScreenFragment.Injected> {
  private final Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProviderProvider;

  public BaseContainerScreenFragment_Injected_MembersInjector(Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProviderProvider) {
    this.screenViewModelFactoryProviderProvider = screenViewModelFactoryProviderProvider;
  }

  public static MembersInjector<BaseContainerScreenFragment.Injected> create(Provider<ScreenViewModelFactoryProvider> screenViewModelFactoryProviderProvider) {
    return new BaseContainerScreenFragment_Injected_MembersInjector(screenViewModelFactoryProviderProvider);
  }

  @Override
  public void injectMembers(BaseContainerScreenFragment.Injected instance) {
    // get() runs on every injection, so whether instances share one object depends on the
    // Provider's scope.
    injectScreenViewModelFactoryProvider(instance, screenViewModelFactoryProviderProvider.get());
  }

  public static void injectScreenViewModelFactoryProvider(BaseContainerScreenFragment.Injected instance, ScreenViewModelFactoryProvider screenViewModelFactoryProvider) {
    instance.screenViewModelFactoryProvider = screenViewModelFactoryProvider;
  }
}
