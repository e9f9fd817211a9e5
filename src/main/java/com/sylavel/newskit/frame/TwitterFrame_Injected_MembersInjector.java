/*
 * Fills the four injected fields of TwitterFrame.Injected: a VersionChecker, a UiModeHelper, a
 * TwitterNetwork and an IntentHelper. The constructor and create only keep one provider per field.
 * injectMembers draws a value from each provider and assigns them in a fixed order through the
 * static setters. Those setters are public, so a caller holding ready instances can set a single
 * field without building the injector.
 */
package com.sylavel.newskit.frame;

import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for TwitterFrame.Injected: assigns its @Inject fields.
 */
public final class TwitterFrame_Injected_MembersInjector implements MembersInjector<TwitterFrame.Injected> {
  private final Provider<VersionChecker> versionCheckerProvider;
  private final Provider<UiModeHelper> uiModeHelperProvider;
  private final Provider<TwitterNetwork> twitterNetworkProvider;
  private final Provider<IntentHelper> intentHelperProvider;

  public TwitterFrame_Injected_MembersInjector(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<IntentHelper> intentHelperProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
    this.twitterNetworkProvider = twitterNetworkProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<TwitterFrame.Injected> create(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider, Provider<TwitterNetwork> twitterNetworkProvider, Provider<IntentHelper> intentHelperProvider) {
    return new TwitterFrame_Injected_MembersInjector(versionCheckerProvider, uiModeHelperProvider, twitterNetworkProvider, intentHelperProvider);
  }

  @Override
  public void injectMembers(TwitterFrame.Injected instance) {
    // Each get runs at injection time, once per field per call. A second injectMembers on the same
    // instance replaces all four fields with whatever the providers return then.
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
    injectTwitterNetwork(instance, twitterNetworkProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  /**
   * Like the other setters, this writes the field directly, so the field must stay visible to this
   * package rather than private.
   */
  public static void injectVersionChecker(TwitterFrame.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectUiModeHelper(TwitterFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }

  public static void injectTwitterNetwork(TwitterFrame.Injected instance, TwitterNetwork twitterNetwork) {
    instance.twitterNetwork = twitterNetwork;
  }

  public static void injectIntentHelper(TwitterFrame.Injected instance, IntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
