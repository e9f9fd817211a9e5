/*
 * Supplies a UserManager by delegating to ScreenKitDynamicProviderModule.providesUserManager. The
 * factory only stores the module passed to its constructor or to create.
 */
package com.news.screens.di.app;

import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesUserManagerFactory implements Factory<UserManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return providesUserManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesUserManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesUserManagerFactory(module);
  }

  /**
   * No result is kept here, so each get() calls the module again. A null return throws
   * NullPointerException via checkNotNullFromProvides.
   */
  public static UserManager providesUserManager(ScreenKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserManager());
  }
}
