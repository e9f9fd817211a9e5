/*
 * Dagger members injector for SetHostActivity that fills its persistenceManager and hostUtils
 * fields from two providers.
 */
package com.wellarex.nypost.ui;

import com.news.screens.repository.persistence.PersistenceManager;
import com.wellarex.nypost.utils.host.NYPHostUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetHostActivity_MembersInjector implements MembersInjector<SetHostActivity> {
  private final Provider<PersistenceManager> persistenceManagerProvider;

  private final Provider<NYPHostUtils> hostUtilsProvider;

  public SetHostActivity_MembersInjector(Provider<PersistenceManager> persistenceManagerProvider, Provider<NYPHostUtils> hostUtilsProvider) {
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.hostUtilsProvider = hostUtilsProvider;
  }

  @Override
  public void injectMembers(SetHostActivity instance) {
    // The persistence manager is set first, then the host utilities; each comes from a fresh
    // provider call.
    injectPersistenceManager(instance, persistenceManagerProvider.get());
    injectHostUtils(instance, hostUtilsProvider.get());
  }

  /**
   * Static setters allow each field to be set on its own; they write the package-visible fields
   * directly.
   */
  public static void injectPersistenceManager(SetHostActivity instance,
      PersistenceManager persistenceManager) {
    instance.persistenceManager = persistenceManager;
  }

  public static void injectHostUtils(SetHostActivity instance, NYPHostUtils hostUtils) {
    instance.hostUtils = hostUtils;
  }
}
