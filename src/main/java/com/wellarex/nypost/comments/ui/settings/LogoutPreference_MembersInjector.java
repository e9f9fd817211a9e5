/*
 * Dagger members injector that sets the preference's blaizeServiceImpl field. The provider is kept
 * from construction, and each injectMembers call fetches a service from it and assigns it
 * directly.
 */
package com.wellarex.nypost.comments.ui.settings;

import com.wellarex.nypost.comments.api.BlaizeServiceImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPreference_MembersInjector implements MembersInjector<LogoutPreference> {
  private final Provider<BlaizeServiceImpl> blaizeServiceImplProvider;

  public LogoutPreference_MembersInjector(
      Provider<BlaizeServiceImpl> blaizeServiceImplProvider) {
    this.blaizeServiceImplProvider = blaizeServiceImplProvider;
  }

  public static MembersInjector<LogoutPreference> create(
      Provider<BlaizeServiceImpl> blaizeServiceImplProvider) {
    return new LogoutPreference_MembersInjector(blaizeServiceImplProvider);
  }

  @Override
  public void injectMembers(LogoutPreference instance) {
    // The field stays unset until this runs, and the provider is asked again on every call.
    injectBlaizeServiceImpl(instance, blaizeServiceImplProvider.get());
  }

  public static void injectBlaizeServiceImpl(LogoutPreference instance,
      BlaizeServiceImpl blaizeServiceImpl) {
    instance.blaizeServiceImpl = blaizeServiceImpl;
  }
}
