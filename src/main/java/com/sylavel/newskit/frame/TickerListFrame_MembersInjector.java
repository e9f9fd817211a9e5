/*
 * Fills TickerListFrame's tickerDataUpdater and network fields from two providers. The constructor
 * and create only store the providers. injectMembers draws one value from each and assigns the
 * updater first, then the network, through the static inject methods. Those methods can also be
 * called alone with values already at hand.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.framedata.DataUpdater;
import com.sylavel.newskit.data.framedata.dto.TickerInfo;
import com.sylavel.newskit.util.Network;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for TickerListFrame: assigns its @Inject fields.
 */
public final class TickerListFrame_MembersInjector implements MembersInjector<TickerListFrame> {
  private final Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider;
  private final Provider<Network> networkProvider;

  public TickerListFrame_MembersInjector(Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider, Provider<Network> networkProvider) {
    this.tickerDataUpdaterProvider = tickerDataUpdaterProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<TickerListFrame> create(Provider<DataUpdater<TickerInfo>> tickerDataUpdaterProvider, Provider<Network> networkProvider) {
    return new TickerListFrame_MembersInjector(tickerDataUpdaterProvider, networkProvider);
  }

  @Override
  public void injectMembers(TickerListFrame instance) {
    // A fresh get happens on each injectMembers call, so repeated injection reassigns both fields
    // with whatever the providers yield then.
    injectTickerDataUpdater(instance, tickerDataUpdaterProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * This assigns the field directly, so tickerDataUpdater must stay visible to this package and
   * cannot be made private.
   */
  public static void injectTickerDataUpdater(TickerListFrame instance, DataUpdater<TickerInfo> tickerDataUpdater) {
    instance.tickerDataUpdater = tickerDataUpdater;
  }

  public static void injectNetwork(TickerListFrame instance, Network network) {
    instance.network = network;
  }
}
