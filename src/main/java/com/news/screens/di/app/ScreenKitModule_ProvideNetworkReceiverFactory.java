/*
 * Supplies a NetworkReceiver built from the Application: get reads the application from its
 * provider and passes it to ScreenKitFactories.createNetworkReceiver via the static provide
 * method.
 */
package com.news.screens.di.app;

import android.app.Application;
import com.news.screens.repository.network.NetworkReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitFactories#createNetworkReceiver}. */
public final class ScreenKitModule_ProvideNetworkReceiverFactory implements Factory<NetworkReceiver> {
  private final Provider<Application> applicationProvider;

  public ScreenKitModule_ProvideNetworkReceiverFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkReceiver get() {
    // The application is fetched at call time, so building this factory does not touch the
    // application binding.
    return provideNetworkReceiver(applicationProvider.get());
  }

  public static ScreenKitModule_ProvideNetworkReceiverFactory create(Provider<Application> applicationProvider) {
    return new ScreenKitModule_ProvideNetworkReceiverFactory(applicationProvider);
  }

  public static NetworkReceiver provideNetworkReceiver(Application application) {
    // A null receiver from the factory method throws instead of being injected.
    return Preconditions.checkNotNullFromProvides(ScreenKitFactories.createNetworkReceiver(application));
  }
}
