/*
 * Dagger members injector that sets NYPNotificationProvider's nypIntentHelper from its provider.
 */
package com.wellarex.nypost.pushUA;

import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPNotificationProvider_MembersInjector implements MembersInjector<NYPNotificationProvider> {
  private final Provider<NYPIntentHelper> nypIntentHelperProvider;

  public NYPNotificationProvider_MembersInjector(Provider<NYPIntentHelper> nypIntentHelperProvider) {
    this.nypIntentHelperProvider = nypIntentHelperProvider;
  }

  @Override
  public void injectMembers(NYPNotificationProvider instance) {
    // The provider is asked again on each injection rather than once at construction.
    injectIntentHelper(instance, nypIntentHelperProvider.get());
  }

  public static void injectIntentHelper(NYPNotificationProvider instance,
      NYPIntentHelper nypIntentHelper) {
    // Direct field write, so the target field has to stay visible to this package.
    instance.nypIntentHelper = nypIntentHelper;
  }
}
