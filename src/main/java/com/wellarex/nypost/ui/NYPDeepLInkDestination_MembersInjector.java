/*
 * Dagger members injector that sets NYPDeepLInkDestination's intentHelper from its provider.
 */
package com.wellarex.nypost.ui;

import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPDeepLInkDestination_MembersInjector implements MembersInjector<NYPDeepLInkDestination> {
  private final Provider<NYPIntentHelper> intentHelperProvider;

  public NYPDeepLInkDestination_MembersInjector(Provider<NYPIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public void injectMembers(NYPDeepLInkDestination instance) {
    // The provider is queried on every injection, so the binding's scope decides whether instances
    // are shared.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectIntentHelper(NYPDeepLInkDestination instance,
      NYPIntentHelper intentHelper) {
    // Plain field assignment, so the field must remain accessible from this package.
    instance.intentHelper = intentHelper;
  }
}
