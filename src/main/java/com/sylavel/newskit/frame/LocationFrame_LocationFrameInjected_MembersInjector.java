/*
 * Sets the reelLocationManager field of a LocationFrame.LocationFrameInjected from a provider.
 * create and the constructor only store the provider. Each injectMembers call then asks it for a
 * ReelLocationManager and passes the result to injectReelLocationManager. That static method can
 * also be called directly with an instance already at hand.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.ReelLocationManager;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for LocationFrame.LocationFrameInjected: assigns its @Inject fields.
 */
public final class LocationFrame_LocationFrameInjected_MembersInjector implements MembersInjector<LocationFrame.LocationFrameInjected> {
  private final Provider<ReelLocationManager> reelLocationManagerProvider;

  public LocationFrame_LocationFrameInjected_MembersInjector(Provider<ReelLocationManager> reelLocationManagerProvider) {
    this.reelLocationManagerProvider = reelLocationManagerProvider;
  }

  public static MembersInjector<LocationFrame.LocationFrameInjected> create(Provider<ReelLocationManager> reelLocationManagerProvider) {
    return new LocationFrame_LocationFrameInjected_MembersInjector(reelLocationManagerProvider);
  }

  @Override
  public void injectMembers(LocationFrame.LocationFrameInjected instance) {
    // get is called on every injection, so whether instances are shared depends on how the
    // provider is bound.
    injectReelLocationManager(instance, reelLocationManagerProvider.get());
  }

  public static void injectReelLocationManager(LocationFrame.LocationFrameInjected instance, ReelLocationManager reelLocationManager) {
    instance.reelLocationManager = reelLocationManager;
  }
}
