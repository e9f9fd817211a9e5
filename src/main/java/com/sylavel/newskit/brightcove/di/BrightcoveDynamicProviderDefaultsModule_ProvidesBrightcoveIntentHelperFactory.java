/*
 * Builds a BrightcoveIntentHelper by calling the defaults module's providesBrightcoveIntentHelper
 * with the Application. get() fetches the Application from its provider on each call and forwards
 * it to the static method, which can also be called directly. create only wraps the constructor.
 */
package com.sylavel.newskit.brightcove.di;

import android.app.Application;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the Brightcove default binding from BrightcoveDynamicProviderDefaultsModule.
 */
public final class BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveIntentHelperFactory implements Factory<BrightcoveIntentHelper> {
  private final BrightcoveDynamicProviderDefaultsModule module;
  private final Provider<Application> applicationProvider;

  public BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveIntentHelperFactory(BrightcoveDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BrightcoveIntentHelper get() {
    // Nothing is cached here, so each get() runs the module method again.
    return providesBrightcoveIntentHelper(module, applicationProvider.get());
  }

  public static BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveIntentHelperFactory create(BrightcoveDynamicProviderDefaultsModule module, Provider<Application> applicationProvider) {
    return new BrightcoveDynamicProviderDefaultsModule_ProvidesBrightcoveIntentHelperFactory(module, applicationProvider);
  }

  public static BrightcoveIntentHelper providesBrightcoveIntentHelper(BrightcoveDynamicProviderDefaultsModule instance, Application application) {
    // A null result from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesBrightcoveIntentHelper(application));
  }
}
