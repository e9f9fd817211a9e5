package com.wellarex.nypost.ui;

import com.news.screens.repository.persistence.PersistenceManager;
import com.wellarex.nypost.utils.host.NYPHostUtils;

import dagger.MembersInjector;

public final class SetHostActivity_MembersInjector implements MembersInjector<SetHostActivity> {
  /**
   * Both fields are set directly by Dagger, so they must stay non-private and non-final.
   */
  public static void injectPersistenceManager(SetHostActivity instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  public static void injectHostUtils(SetHostActivity instance, NYPHostUtils hostUtils) {
    instance.hostUtils = hostUtils;
  }
}
