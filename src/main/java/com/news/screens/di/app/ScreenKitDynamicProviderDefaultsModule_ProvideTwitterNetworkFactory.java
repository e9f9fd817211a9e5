/*
 * Dagger factory that assembles a TwitterNetwork from the general Network and a TwitterParser,
 * leaving construction to ScreenKitDependencies.createTwitterNetwork.
 */
package com.news.screens.di.app;

import com.news.screens.repository.network.Network;
import com.news.screens.repository.network.twitter.TwitterNetwork;
import com.news.screens.repository.network.twitter.TwitterParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** See {@link ScreenKitDependencies#createTwitterNetwork}. */
public final class ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory implements Factory<TwitterNetwork> {
  private final Provider<Network> networkProvider;
  /**
   * TwitterParser has its own factory in this package that builds it from Gson; this field takes
   * whichever parser binding the component wires in.
   */
  private final Provider<TwitterParser> twitterParserProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory(Provider<Network> networkProvider, Provider<TwitterParser> twitterParserProvider) {
    this.networkProvider = networkProvider;
    this.twitterParserProvider = twitterParserProvider;
  }

  @Override
  public TwitterNetwork get() {
    // The Network is resolved before the parser on each call, and the creator runs every time, so
    // no TwitterNetwork is kept here.
    return provideTwitterNetwork(networkProvider.get(), twitterParserProvider.get());
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory create(Provider<Network> networkProvider, Provider<TwitterParser> twitterParserProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideTwitterNetworkFactory(networkProvider, twitterParserProvider);
  }

  public static TwitterNetwork provideTwitterNetwork(Network network, TwitterParser twitterParser) {
    // A null from the creator fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createTwitterNetwork(network, twitterParser));
  }
}
