/*
 * Dagger members injector that sets the fragment's viewModelFactory field. The provider is kept
 * from construction, and each injectMembers call fetches a factory from it and assigns it
 * directly, so the field is filled only when injectMembers runs.
 */
package com.wellarex.nypost.comments.ui.registration.sso;

import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SsoWebviewFragment_MembersInjector implements MembersInjector<SsoWebviewFragment> {
  private final Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider;

  public SsoWebviewFragment_MembersInjector(
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SsoWebviewFragment> create(
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider) {
    return new SsoWebviewFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SsoWebviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field from a given factory without going through the provider.
   */
  public static void injectViewModelFactory(SsoWebviewFragment instance,
      LoginRegisterViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
