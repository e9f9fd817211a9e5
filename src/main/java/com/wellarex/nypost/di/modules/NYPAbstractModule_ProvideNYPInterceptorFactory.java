/*
 * Supplies an OkHttp Interceptor to the dependency graph. get() resolves the Application from the
 * stored provider and passes it to provideNYPInterceptor, which delegates to
 * NypProviderFactories.createNypInterceptor and fails fast on a null result. The static method is
 * the same construction path without any Provider, so both routes build the interceptor the same
 * way.
 */
package com.wellarex.nypost.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NYPAbstractModule_ProvideNYPInterceptorFactory implements Factory<Interceptor> {
    private final Provider<Application> applicationProvider;

    public NYPAbstractModule_ProvideNYPInterceptorFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    /**
     * Nothing is cached, so every call resolves the Application again and runs the creation helper
     * again.
     */
    @Override
    public Interceptor get() {
        return provideNYPInterceptor(applicationProvider.get());
    }

    public static NYPAbstractModule_ProvideNYPInterceptorFactory create(Provider<Application> applicationProvider) {
        return new NYPAbstractModule_ProvideNYPInterceptorFactory(applicationProvider);
    }

    public static Interceptor provideNYPInterceptor(Application application) {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createNypInterceptor(application));
    }
}
