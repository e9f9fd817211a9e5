/*
 * Builds BrightcoveDynamicProvider instances for Dagger. Each get() call creates a new object with
 * the no-argument constructor. It then hands that object the four held Provider objects through
 * the static setter helpers of BrightcoveDynamicProvider_MembersInjector. The factory never calls
 * get() on those Providers, so no dependency is resolved while an instance is built. Injection has
 * to follow construction because every setter acts on the new object.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrightcoveDynamicProvider_Factory
    implements Factory<BrightcoveDynamicProvider> {
  /**
   * Each of the four Providers is fixed at construction and passed unchanged to its matching
   * setter on every get() call, so all instances built by one factory share the same Provider
   * objects.
   */
  private final Provider<BrightcoveIntentHelper> intentHelperProvider;

  private final Provider<BrightcoveLoader> loaderProvider;

  private final Provider<BrightcoveModelTransform> modelTransformProvider;

  private final Provider<BrightcoveHelperFactory> helperFactoryProvider;

  public BrightcoveDynamicProvider_Factory(
      Provider<BrightcoveIntentHelper> intentHelperProvider,
      Provider<BrightcoveLoader> loaderProvider,
      Provider<BrightcoveModelTransform> modelTransformProvider,
      Provider<BrightcoveHelperFactory> helperFactoryProvider) {
    this.intentHelperProvider = intentHelperProvider;
    this.loaderProvider = loaderProvider;
    this.modelTransformProvider = modelTransformProvider;
    this.helperFactoryProvider = helperFactoryProvider;
  }

  /**
   * Static equivalent of the constructor; the four arguments are positional and each has a
   * distinct type, so a wrong order fails to compile.
   */
  public static BrightcoveDynamicProvider_Factory create(
      Provider<BrightcoveIntentHelper> intentHelperProvider,
      Provider<BrightcoveLoader> loaderProvider,
      Provider<BrightcoveModelTransform> modelTransformProvider,
      Provider<BrightcoveHelperFactory> helperFactoryProvider) {
    return new BrightcoveDynamicProvider_Factory(intentHelperProvider, loaderProvider,
        modelTransformProvider, helperFactoryProvider);
  }

  /**
   * Returns a bare object on which no setter has been called; a caller using this directly must
   * inject the four Providers itself.
   */
  public static BrightcoveDynamicProvider newInstance() {
    return new BrightcoveDynamicProvider();
  }

  @Override
  public BrightcoveDynamicProvider get() {
    BrightcoveDynamicProvider instance = newInstance();
    // The four setters run in a fixed order on the fresh object, and each receives the Provider
    // itself rather than a resolved value.
    BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveIntentHelperProvider(instance, intentHelperProvider);
    BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveLoaderProvider(instance, loaderProvider);
    BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveModelTransformProvider(instance, modelTransformProvider);
    BrightcoveDynamicProvider_MembersInjector.injectSetDefaultBrightcoveHelperFactoryProvider(instance, helperFactoryProvider);
    return instance;
  }
}
