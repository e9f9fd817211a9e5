/*
 * Fills the BrightcoveHelperFactory field of a BrightcoveActivity.Injected. injectMembers asks the
 * provider for a factory on every call and stores it through the static injectHelperFactory. That
 * method can also be called directly with a factory already in hand.
 */
package com.sylavel.newskit.brightcove.app.activity;

import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for BrightcoveActivity.Injected: assigns its @Inject fields.
 */
public final class BrightcoveActivity_Injected_MembersInjector implements MembersInjector<BrightcoveActivity.Injected> {
  private final Provider<BrightcoveHelperFactory> helperFactoryProvider;

  public BrightcoveActivity_Injected_MembersInjector(Provider<BrightcoveHelperFactory> helperFactoryProvider) {
    this.helperFactoryProvider = helperFactoryProvider;
  }

  public static MembersInjector<BrightcoveActivity.Injected> create(Provider<BrightcoveHelperFactory> helperFactoryProvider) {
    return new BrightcoveActivity_Injected_MembersInjector(helperFactoryProvider);
  }

  @Override
  public void injectMembers(BrightcoveActivity.Injected instance) {
    // This class does not decide whether repeated calls share one factory; the provider's scope
    // does.
    injectHelperFactory(instance, helperFactoryProvider.get());
  }

  public static void injectHelperFactory(BrightcoveActivity.Injected instance, BrightcoveHelperFactory helperFactory) {
    instance.helperFactory = helperFactory;
  }
}
