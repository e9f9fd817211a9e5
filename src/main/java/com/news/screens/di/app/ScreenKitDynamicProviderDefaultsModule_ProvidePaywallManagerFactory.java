/*
 * Gives Dagger a PaywallManager built by ScreenKitDependencies.createPaywallManager, which takes
 * no inputs. A null result throws NullPointerException.
 */
package com.news.screens.di.app;

import com.news.screens.paywall.PaywallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory implements Factory<PaywallManager> {
  @Override
  public PaywallManager get() {
    return providePaywallManager();
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory create() {
    // Always returns the same object. InstanceHolder creates it once, when that class is first
    // initialized, and the factory holds no state that could differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static PaywallManager providePaywallManager() {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createPaywallManager());
  }

  private static final class InstanceHolder {
    private static final ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory INSTANCE = new ScreenKitDynamicProviderDefaultsModule_ProvidePaywallManagerFactory();
  }
}
