/*
 * Dagger factory for LoginRegisterViewModelFactory, built from the Blaize service implementation
 * through NypProviderFactories.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.comments.api.BlaizeServiceImpl;
import com.wellarex.nypost.comments.ui.registration.LoginRegisterViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory implements Factory<LoginRegisterViewModelFactory> {
  private final Provider<BlaizeServiceImpl> blaizeServiceProvider;

  public NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory(
      Provider<BlaizeServiceImpl> blaizeServiceProvider) {
    this.blaizeServiceProvider = blaizeServiceProvider;
  }

  @Override
  public LoginRegisterViewModelFactory get() {
    // Resolves the service from its provider on every call and passes it to the static provides
    // method. This class keeps no instance between calls.
    return provideLoginRegisterViewModelFactory(blaizeServiceProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same provider.
   */
  public static NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory create(
      Provider<BlaizeServiceImpl> blaizeServiceProvider) {
    return new NYPAbstractModule_GetLoginRegisterViewModelFactoryFactory(blaizeServiceProvider);
  }

  public static LoginRegisterViewModelFactory provideLoginRegisterViewModelFactory(
      BlaizeServiceImpl blaizeService) {
    // checkNotNullFromProvides throws NullPointerException if the creator returns null, so a null
    // never reaches a consumer of the view model factory.
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createLoginRegisterViewModelFactory(blaizeService));
  }
}
