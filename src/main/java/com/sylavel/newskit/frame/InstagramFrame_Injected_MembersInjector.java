/*
 * Fills the versionChecker and uiModeHelper fields of InstagramFrame.Injected from two Dagger
 * providers. injectMembers fetches one value from each provider and assigns them through the
 * static inject methods, version checker first. Component code can also call those static methods
 * directly with values it already holds.
 */
package com.sylavel.newskit.frame;

import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for InstagramFrame.Injected: assigns its @Inject fields.
 */
public final class InstagramFrame_Injected_MembersInjector implements MembersInjector<InstagramFrame.Injected> {
  /**
   * Each provider is asked once per injectMembers call; whether values are shared between holders
   * depends on their bindings.
   */
  private final Provider<VersionChecker> versionCheckerProvider;
  private final Provider<UiModeHelper> uiModeHelperProvider;

  public InstagramFrame_Injected_MembersInjector(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    this.versionCheckerProvider = versionCheckerProvider;
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  public static MembersInjector<InstagramFrame.Injected> create(Provider<VersionChecker> versionCheckerProvider, Provider<UiModeHelper> uiModeHelperProvider) {
    return new InstagramFrame_Injected_MembersInjector(versionCheckerProvider, uiModeHelperProvider);
  }

  @Override
  public void injectMembers(InstagramFrame.Injected instance) {
    // Both assignments happen in one call, so a holder never ends up with only one of the two
    // fields set by this injector.
    injectVersionChecker(instance, versionCheckerProvider.get());
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  public static void injectVersionChecker(InstagramFrame.Injected instance, VersionChecker versionChecker) {
    instance.versionChecker = versionChecker;
  }

  public static void injectUiModeHelper(InstagramFrame.Injected instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
