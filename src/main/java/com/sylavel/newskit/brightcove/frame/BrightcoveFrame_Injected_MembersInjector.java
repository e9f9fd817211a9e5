/*
 * Fills the five dependency fields of a BrightcoveFrame.Injected object. Unlike the dynamic
 * provider's injector, injectMembers calls get() on each Provider at injection time and writes the
 * resulting object straight into a field. The instance therefore holds concrete values fixed at
 * that moment, and later changes in what a Provider returns do not reach an already injected
 * object. Each static helper assigns one field, and injectMembers runs them in the order model
 * transform, helper factory, intent helper, loader, network.
 */
package com.sylavel.newskit.brightcove.frame;

import com.sylavel.newskit.brightcove.api.BrightcoveHelperFactory;
import com.sylavel.newskit.brightcove.api.BrightcoveIntentHelper;
import com.sylavel.newskit.brightcove.api.BrightcoveLoader;
import com.sylavel.newskit.brightcove.api.BrightcoveModelTransform;
import com.sylavel.newskit.util.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrightcoveFrame_Injected_MembersInjector
    implements MembersInjector<BrightcoveFrame.Injected> {
  /**
   * The five Providers are queried anew on every injectMembers call, so whether two injected
   * instances share an object depends on how each Provider is scoped.
   */
  private final Provider<BrightcoveModelTransform> modelTransformProvider;

  private final Provider<BrightcoveHelperFactory> helperFactoryProvider;

  private final Provider<BrightcoveIntentHelper> intentHelperProvider;

  private final Provider<BrightcoveLoader> loaderProvider;

  private final Provider<Network> networkProvider;

  public BrightcoveFrame_Injected_MembersInjector(
      Provider<BrightcoveModelTransform> modelTransformProvider,
      Provider<BrightcoveHelperFactory> helperFactoryProvider,
      Provider<BrightcoveIntentHelper> intentHelperProvider,
      Provider<BrightcoveLoader> loaderProvider, Provider<Network> networkProvider) {
    this.modelTransformProvider = modelTransformProvider;
    this.helperFactoryProvider = helperFactoryProvider;
    this.intentHelperProvider = intentHelperProvider;
    this.loaderProvider = loaderProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * The arguments are positional and start with the model transform, which differs from the
   * dynamic provider's injector, where the intent helper comes first.
   */
  public static MembersInjector<BrightcoveFrame.Injected> create(
      Provider<BrightcoveModelTransform> modelTransformProvider,
      Provider<BrightcoveHelperFactory> helperFactoryProvider,
      Provider<BrightcoveIntentHelper> intentHelperProvider,
      Provider<BrightcoveLoader> loaderProvider, Provider<Network> networkProvider) {
    return new BrightcoveFrame_Injected_MembersInjector(modelTransformProvider, helperFactoryProvider, intentHelperProvider, loaderProvider, networkProvider);
  }

  @Override
  public void injectMembers(BrightcoveFrame.Injected instance) {
    injectModelTransform(instance, modelTransformProvider.get());
    injectHelperFactory(instance, helperFactoryProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectNetwork(instance, networkProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the target fields are not private and
   * this class shares their package.
   */
  public static void injectModelTransform(BrightcoveFrame.Injected instance,
      BrightcoveModelTransform modelTransform) {
    instance.modelTransform = modelTransform;
  }

  public static void injectHelperFactory(BrightcoveFrame.Injected instance,
      BrightcoveHelperFactory helperFactory) {
    instance.helperFactory = helperFactory;
  }

  public static void injectIntentHelper(BrightcoveFrame.Injected instance,
      BrightcoveIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }

  public static void injectLoader(BrightcoveFrame.Injected instance, BrightcoveLoader loader) {
    instance.loader = loader;
  }

  /**
   * A null argument is stored as it is; no check is made before the assignment.
   */
  public static void injectNetwork(BrightcoveFrame.Injected instance, Network network) {
    instance.network = network;
  }
}
