/*
 * Dagger factory that builds an OkHttp Interceptor by handing the Application from its provider to
 * NetworkModule.provideDeviceInfoInterceptor.
 */
package com.news.screens.di.app;

import android.app.Application;
import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideDeviceInfoInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;
  private final Provider<Application> appProvider;

  public NetworkModule_ProvideDeviceInfoInterceptorFactory(NetworkModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Interceptor get() {
    // The Application is fetched and the module method is run on every call, and this class keeps
    // no interceptor between calls.
    return provideDeviceInfoInterceptor(module, appProvider.get());
  }

  public static NetworkModule_ProvideDeviceInfoInterceptorFactory create(NetworkModule module, Provider<Application> appProvider) {
    return new NetworkModule_ProvideDeviceInfoInterceptorFactory(module, appProvider);
  }

  public static Interceptor provideDeviceInfoInterceptor(NetworkModule instance, Application app) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // interceptor never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoInterceptor(app));
  }
}
