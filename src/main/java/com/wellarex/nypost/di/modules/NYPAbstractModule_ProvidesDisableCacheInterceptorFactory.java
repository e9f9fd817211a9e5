/*
 * Supplies the interceptor returned by NypProviderFactories.createDisableCacheInterceptor; the
 * helper takes no input, so the factory is stateless and create() always returns the one instance
 * from InstanceHolder.
 */
package com.wellarex.nypost.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NYPAbstractModule_ProvidesDisableCacheInterceptorFactory implements Factory<Interceptor> {
    @Override
    public Interceptor get() {
        return provideDisableCacheInterceptor();
    }

    public static NYPAbstractModule_ProvidesDisableCacheInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws a NullPointerException rather than returning null if the helper yields nothing.
     */
    public static Interceptor provideDisableCacheInterceptor() {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createDisableCacheInterceptor());
    }

    private static final class InstanceHolder {
        private static final NYPAbstractModule_ProvidesDisableCacheInterceptorFactory INSTANCE = new NYPAbstractModule_ProvidesDisableCacheInterceptorFactory();
    }
}
