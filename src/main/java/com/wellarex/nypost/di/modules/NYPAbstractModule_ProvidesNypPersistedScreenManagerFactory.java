/*
 * Supplies NypPersistedScreenManagerImpl through one stateless factory instance; get() builds a
 * new manager on every call through NypProviderFactories, so the factory itself shares no manager
 * between callers.
 */
package com.wellarex.nypost.di.modules;

import com.wellarex.nypost.ui.theater.fragment.NypPersistedScreenManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory implements Factory<NypPersistedScreenManagerImpl> {
  public static NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory create() {
    // InstanceHolder delays creating the single factory until the first create() call, and the JVM
    // builds it only once.
    return InstanceHolder.instance;
  }

  public static NypPersistedScreenManagerImpl providePersistedScreenManager() {
    return Preconditions.checkNotNullFromProvides(NypProviderFactories.createPersistedScreenManager());
  }

  @Override
  public NypPersistedScreenManagerImpl get() {
    return providePersistedScreenManager();
  }

  private static final class InstanceHolder {
    private static final NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory instance = new NYPAbstractModule_ProvidesNypPersistedScreenManagerFactory();
  }
}
