/*
 * Fills WeatherFrame's weatherDataUpdater and network fields from two providers. The constructor
 * and create only store the providers. injectMembers draws one value from each and assigns the
 * updater first, then the network, through the static inject methods. Those methods can also be
 * called alone with values already at hand.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.WeatherInfo;
import com.sylavel.newskit.util.Network;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for WeatherFrame: assigns its @Inject fields.
 */
public final class WeatherFrame_MembersInjector implements MembersInjector<WeatherFrame> {
  private final Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider;
  private final Provider<Network> networkProvider;

  public WeatherFrame_MembersInjector(Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider, Provider<Network> networkProvider) {
    this.weatherDataUpdaterProvider = weatherDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<WeatherFrame> create(Provider<DataUpdater<WeatherInfo>> weatherDataUpdaterProvider, Provider<Network> networkProvider) {
    return new WeatherFrame_MembersInjector(weatherDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(WeatherFrame instance) {
    // A fresh get happens on each injectMembers call, so injecting the same frame again reassigns
    // both fields.
    injectWeatherDataUpdater(instance, weatherDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * This assigns the field directly, so weatherDataUpdater must stay visible to this package
   * rather than private.
   */
  public static void injectWeatherDataUpdater(WeatherFrame instance, DataUpdater<WeatherInfo> weatherDataUpdater) {
    instance.weatherDataUpdater = weatherDataUpdater;
  }

  public static void injectNetwork(WeatherFrame instance, Network network) {
    instance.network = network;
  }
}
