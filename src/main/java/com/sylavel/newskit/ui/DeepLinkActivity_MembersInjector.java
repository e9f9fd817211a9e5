/*
 * Sets DeepLinkActivity's intentHelper from the provider. The static setter writes the field
 * directly, so the field must stay reachable from this package.
 */
package com.sylavel.newskit.ui;

import com.news.screens.ui.misc.intent.IntentHelper;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for DeepLinkActivity: assigns its @Inject fields.
 */
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<IntentHelper> intentHelperProvider;

  public DeepLinkActivity_MembersInjector(Provider<IntentHelper> intentHelperProvider) {
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(Provider<IntentHelper> intentHelperProvider) {
    return new DeepLinkActivity_MembersInjector(intentHelperProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // The provider gives a new value each time the activity is injected.
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectIntentHelper(DeepLinkActivity instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
