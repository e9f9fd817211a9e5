/*
 * Dagger members injector for NYPDeepLinkActivity. It keeps a provider and sets the activity's
 * intentHelper field from it on each injectMembers call.
 */
package com.wellarex.nypost;

import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NYPDeepLinkActivity_MembersInjector implements MembersInjector<NYPDeepLinkActivity> {
  private final Provider<NYPIntentHelper> intentHelperProvider;

  public NYPDeepLinkActivity_MembersInjector(Provider<NYPIntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  @Override
  public void injectMembers(NYPDeepLinkActivity instance) {
    // The provider is asked again on every injection.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  /**
   * Static setter that needs no injector instance; it writes the package-visible field directly.
   */
  public static void injectIntentHelper(NYPDeepLinkActivity instance,
      NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
