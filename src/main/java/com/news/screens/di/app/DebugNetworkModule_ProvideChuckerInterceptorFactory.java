/*
 * Supplies an OkHttp Interceptor built by DebugNetworkModule.provideChuckerInterceptor from the
 * Application taken off its provider.
 */
package com.news.screens.di.app;

import android.app.Application;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DebugNetworkModule_ProvideChuckerInterceptorFactory implements Factory<Interceptor> {
  private final DebugNetworkModule module;
  private final Provider<Application> appProvider;

  public DebugNetworkModule_ProvideChuckerInterceptorFactory(DebugNetworkModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Interceptor get() {
    // The Application is requested on every get() and handed straight to the module, so the
    // factory keeps no interceptor between calls.
    return provideChuckerInterceptor(module, appProvider.get());
  }

  public static DebugNetworkModule_ProvideChuckerInterceptorFactory create(DebugNetworkModule module, Provider<Application> appProvider) {
    return new DebugNetworkModule_ProvideChuckerInterceptorFactory(module, appProvider);
  }

  public static Interceptor provideChuckerInterceptor(DebugNetworkModule instance, Application app) {
    // A null interceptor throws a NullPointerException here, so the module cannot opt out by
    // returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor(app));
  }
}
