/*
 * Supplies the runtime type adapter factory for FrameParams, built by
 * GsonModule.provideFramesRuntimeTypeAdapterFactory from a FrameRegistry rather than from a
 * TypeRegistry as the Action and Addition factories are.
 */
package com.news.screens.di.app;

import com.news.screens.frames.FrameRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<FrameParams>> {
  private final GsonModule module;
  /**
   * The FrameRegistry is drawn from this provider on every get(), never at construction.
   */
  private final Provider<FrameRegistry> frameRegistryProvider;

  public GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<FrameRegistry> frameRegistryProvider) {
    this.module = module;
    this.frameRegistryProvider = frameRegistryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<FrameParams> get() {
    return provideFramesRuntimeTypeAdapterFactory(module, frameRegistryProvider.get());
  }

  public static GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<FrameRegistry> frameRegistryProvider) {
    return new GsonModule_ProvideFramesRuntimeTypeAdapterFactoryFactory(module, frameRegistryProvider);
  }

  public static RuntimeTypeAdapterFactory<FrameParams> provideFramesRuntimeTypeAdapterFactory(GsonModule instance, FrameRegistry frameRegistry) {
    // Throws a NullPointerException if the module returns null, so provideGson never receives a
    // null frame adapter factory through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideFramesRuntimeTypeAdapterFactory(frameRegistry));
  }
}
