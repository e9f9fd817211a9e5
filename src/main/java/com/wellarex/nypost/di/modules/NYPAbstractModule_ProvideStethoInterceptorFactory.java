/*
 * Supplies an OkHttp Interceptor from a parameterless creation helper, so the factory carries no
 * state and create() always returns the one shared instance held in InstanceHolder.
 */
package com.wellarex.nypost.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NYPAbstractModule_ProvideStethoInterceptorFactory implements Factory<Interceptor> {
    @Override
    public Interceptor get() {
        return provideStethoInterceptor();
    }

    public static NYPAbstractModule_ProvideStethoInterceptorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Throws a NullPointerException instead of returning null when the helper yields nothing.
     */
    public static Interceptor provideStethoInterceptor() {
        return Preconditions.checkNotNullFromProvides(NypProviderFactories.createStethoInterceptor());
    }

    private static final class InstanceHolder {
        private static final NYPAbstractModule_ProvideStethoInterceptorFactory INSTANCE = new NYPAbstractModule_ProvideStethoInterceptorFactory();
    }
}
