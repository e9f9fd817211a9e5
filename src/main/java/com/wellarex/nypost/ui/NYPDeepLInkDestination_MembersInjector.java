package com.wellarex.nypost.ui;

import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

public final class NYPDeepLInkDestination_MembersInjector implements MembersInjector<NYPDeepLInkDestination> {
  /**
   * Assigned directly, so intentHelper must stay non-private and non-final.
   */
  public static void injectIntentHelper(NYPDeepLInkDestination instance,
      NYPIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
