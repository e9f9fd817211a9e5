package com.wellarex.nypost.pushUA;

import com.wellarex.nypost.ui.router.NYPIntentHelper;

import dagger.MembersInjector;

public final class NYPNotificationProvider_MembersInjector implements MembersInjector<NYPNotificationProvider> {
  /**
   * Assigned directly, so nypIntentHelper must stay non-private and non-final.
   */
  public static void injectIntentHelper(NYPNotificationProvider instance,
      NYPIntentHelper nypIntentHelper) {
    instance.nypIntentHelper = nypIntentHelper;
  }
}
