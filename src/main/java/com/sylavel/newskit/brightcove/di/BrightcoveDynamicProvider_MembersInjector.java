/*
 * Injects four Provider dependencies into an existing BrightcoveDynamicProvider by calling its
 * setter methods. injectMembers does this all at once, and the static helpers do it one setter at
 * a time; BrightcoveDynamicProvider_Factory.get() reuses those helpers right after it constructs a
 * fresh instance. The Provider objects themselves are handed over, so nothing is resolved here and
 * the instance decides when to call get() on them. Apart from the four Providers fixed at
 * construction, the injector keeps no state.
 */
package com.sylavel.newskit.brightcove.di;

import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrightcoveDynamicProvider_MembersInjector
    implements MembersInjector<BrightcoveDynamicProvider> {
  /**
   * Kept unchanged from construction; one injector can inject many instances, and all of them
   * receive these same Provider objects.
   */
  private final Provider<BrightcoveIntentHelper> intentHelperProvider;

  private final Provider<BrightcoveLoader> loaderProvider;

  private final Provider<BrightcoveModelTransform> modelTransformProvider;

  private final Provider<BrightcoveHelperFactory> helperFactoryProvider;

  public BrightcoveDynamicProvider_MembersInjector(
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
   * Returns the injector typed as the MembersInjector interface; the arguments map one to one, by
   * position, onto the four fields.
   */
  public static MembersInjector<BrightcoveDynamicProvider> create(
      Provider<BrightcoveIntentHelper> intentHelperProvider,
      Provider<BrightcoveLoader> loaderProvider,
      Provider<BrightcoveModelTransform> modelTransformProvider,
      Provider<BrightcoveHelperFactory> helperFactoryProvider) {
    return new BrightcoveDynamicProvider_MembersInjector(intentHelperProvider, loaderProvider,
        modelTransformProvider, helperFactoryProvider);
  }

  @Override
  public void injectMembers(BrightcoveDynamicProvider instance) {
    injectSetDefaultBrightcoveIntentHelperProvider(instance, intentHelperProvider);
    injectSetDefaultBrightcoveLoaderProvider(instance, loaderProvider);
    injectSetDefaultBrightcoveModelTransformProvider(instance, modelTransformProvider);
    injectSetDefaultBrightcoveHelperFactoryProvider(instance, helperFactoryProvider);
  }

  /**
   * Static so that the factory can inject without creating an injector object. The instance must
   * be non-null, because the setter is invoked on it directly and a null receiver throws
   * NullPointerException.
   */
  public static void injectSetDefaultBrightcoveIntentHelperProvider(
      BrightcoveDynamicProvider instance,
      Provider<BrightcoveIntentHelper> defaultBrightcoveIntentHelperProvider) {
    instance.setDefaultBrightcoveIntentHelperProvider(defaultBrightcoveIntentHelperProvider);
  }

  /**
   * Like the other helpers, this calls exactly one setter and does nothing else; the Provider is
   * passed through without being queried.
   */
  public static void injectSetDefaultBrightcoveLoaderProvider(
      BrightcoveDynamicProvider instance,
      Provider<BrightcoveLoader> defaultBrightcoveLoaderProvider) {
    instance.setDefaultBrightcoveLoaderProvider(defaultBrightcoveLoaderProvider);
  }

  public static void injectSetDefaultBrightcoveModelTransformProvider(
      BrightcoveDynamicProvider instance,
      Provider<BrightcoveModelTransform> defaultBrightcoveModelTransformProvider) {
    instance.setDefaultBrightcoveModelTransformProvider(defaultBrightcoveModelTransformProvider);
  }

  /**
   * The last setter in injectMembers' order; here too only the Provider reference is passed, not
   * an object taken from it.
   */
  public static void injectSetDefaultBrightcoveHelperFactoryProvider(
      BrightcoveDynamicProvider instance,
      Provider<BrightcoveHelperFactory> defaultBrightcoveHelperFactoryProvider) {
    instance.setDefaultBrightcoveHelperFactoryProvider(defaultBrightcoveHelperFactoryProvider);
  }
}
