/*
 * Dagger factory that creates NYPBrightcoveDynamicProvider from two providers, one for the
 * Brightcove intent helper and one for the model transform.
 */
package com.wellarex.nypost.di.components;

import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NYPBrightcoveDynamicProvider_Factory implements Factory<NYPBrightcoveDynamicProvider> {
  private final Provider<BrightcoveIntentHelper> brightcoveIntentHelperProvider;

  private final Provider<BrightcoveModelTransform> brightcoveModelTransformProvider;

  public NYPBrightcoveDynamicProvider_Factory(Provider<BrightcoveIntentHelper> brightcoveIntentHelperProvider, Provider<BrightcoveModelTransform> brightcoveModelTransformProvider) {
    this.brightcoveIntentHelperProvider = brightcoveIntentHelperProvider;
    this.brightcoveModelTransformProvider = brightcoveModelTransformProvider;
  }

  @Override
  public NYPBrightcoveDynamicProvider get() {
    // Delegates to newInstance with the Provider objects themselves rather than their values, so
    // nothing is resolved here. Each call builds a fresh provider, because newInstance always uses
    // new.
    return NYPBrightcoveDynamicProvider_Factory.newInstance(brightcoveIntentHelperProvider, brightcoveModelTransformProvider);
  }

  /**
   * No null check is applied because a constructor result can never be null.
   */
  public static NYPBrightcoveDynamicProvider newInstance(Provider<BrightcoveIntentHelper> brightcoveIntentHelperProvider, Provider<BrightcoveModelTransform> brightcoveModelTransformProvider) {
    return new NYPBrightcoveDynamicProvider(brightcoveIntentHelperProvider, brightcoveModelTransformProvider);
  }
}
