/*
 * Supplies the basic user manager from the Application and the PaywallManager. get() resolves both
 * providers, Application first, and passes them to provideUserManager, which delegates to
 * NypProviderFactories.createBasicUserManager and throws if that returns null.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import com.news.screens.paywall.PaywallManager;
import com.wellarex.nypost.utils.NYPBasicUserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NYPAbstractModule_ProvideUserManagerFactory implements Factory<NYPBasicUserManager> {
    private final Provider<Application> applicationProvider;
    private final Provider<PaywallManager> paywallManagerProvider;

    public NYPAbstractModule_ProvideUserManagerFactory(Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.paywallManagerProvider = paywallManagerProvider;
    }

    /**
     * Resolves both providers on every call and caches nothing, so each call runs the creation
     * helper again.
     */
    @Override
    public NYPBasicUserManager get() {
        return provideUserManager(applicationProvider.get(), paywallManagerProvider.get());
    }

    public static NYPAbstractModule_ProvideUserManagerFactory create(Provider<Application> applicationProvider, Provider<PaywallManager> paywallManagerProvider) {
        return new NYPAbstractModule_ProvideUserManagerFactory(applicationProvider, paywallManagerProvider);
    }

    /**
     * Construction path for callers that already hold both values; it never returns null.
     */
    public static NYPBasicUserManager provideUserManager(Application application, PaywallManager paywallManager) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createBasicUserManager(application, paywallManager));
    }
}
