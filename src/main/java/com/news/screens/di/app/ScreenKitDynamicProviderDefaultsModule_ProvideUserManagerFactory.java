/*
 * Dagger factory that builds the UserManager from the Application and a PaywallManager, leaving
 * construction to ScreenKitDependencies.createUserManager.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitDependencies#createUserManager}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final Provider<Application> applicationProvider;
  /**
   * ScreenKitDynamicProviderModule in this package also exposes a PaywallManager binding through
   * providesPaywallManager; this field takes whichever one the component wires in.
   */
  private final Provider<PaywallManager> paywallManagerProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.paywallManagerProvider = paywallManagerProvider;
  }

  @Override
  public UserManager get() {
    // The Application is resolved before the PaywallManager on each call, and the creator runs
    // every time.
    return provideUserManager(applicationProvider.get(), paywallManagerProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory create(Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideUserManagerFactory(applicationProvider, paywallManagerProvider);
  }

  public static UserManager provideUserManager(Application application, PaywallManager paywallManager) {
    // A null UserManager from the creator fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createUserManager(application, paywallManager));
  }
}
