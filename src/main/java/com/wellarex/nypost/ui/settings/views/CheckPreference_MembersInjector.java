/*
 * Dagger members injector for CheckPreference: injectMembers takes a UiModeHelper from its
 * provider on each call and writes it into the instance's package-visible uiModeHelper field
 * through injectUiModeHelper.
 */
package com.wellarex.nypost.ui.settings.views;

import com.news.screens.util.styles.UiModeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPreference_MembersInjector implements MembersInjector<CheckPreference> {
  private final Provider<UiModeHelper> uiModeHelperProvider;

  public CheckPreference_MembersInjector(Provider<UiModeHelper> uiModeHelperProvider) {
    this.uiModeHelperProvider = uiModeHelperProvider;
  }

  @Override public void injectMembers(CheckPreference instance) {
    injectUiModeHelper(instance, uiModeHelperProvider.get());
  }

  public static void injectUiModeHelper(CheckPreference instance, UiModeHelper uiModeHelper) {
    instance.uiModeHelper = uiModeHelper;
  }
}
