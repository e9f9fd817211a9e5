/*
 * Dagger members injector that sets the activity's viewModelFactory field. The provider is stored
 * at construction, and each injectMembers call fetches a factory from it and assigns it directly,
 * so the activity's field is filled only when injectMembers runs.
 */
package com.wellarex.nypost.comments.ui.login;

import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider;

  public LoginRegisterActivity_MembersInjector(
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(
      Provider<LoginRegisterViewModelFactory> viewModelFactoryProvider) {
    return new LoginRegisterActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Sets the field from a given factory without going through the provider.
   */
  public static void injectViewModelFactory(LoginRegisterActivity instance,
      LoginRegisterViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
