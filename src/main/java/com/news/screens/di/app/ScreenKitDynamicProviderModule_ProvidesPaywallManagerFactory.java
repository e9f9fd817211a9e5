/*
 * Supplies PaywallManager objects for injection by forwarding every get() to the module's
 * providesPaywallManager method and refusing null.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory implements Factory<PaywallManager> {
  private final ScreenKitDynamicProviderModule module;

  public ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(ScreenKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public PaywallManager get() {
    return providesPaywallManager(module);
  }

  public static ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory create(ScreenKitDynamicProviderModule module) {
    return new ScreenKitDynamicProviderModule_ProvidesPaywallManagerFactory(module);
  }

  /**
   * Usable without a factory instance; it takes any module and applies the same null check as
   * get().
   */
  public static PaywallManager providesPaywallManager(ScreenKitDynamicProviderModule instance) {
    // A null manager raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaywallManager());
  }
}
