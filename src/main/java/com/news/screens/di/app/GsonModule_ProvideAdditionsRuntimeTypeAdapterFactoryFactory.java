/*
 * Builds the runtime type adapter factory for Addition from the TypeRegistry of Addition types via
 * GsonModule.provideAdditionsRuntimeTypeAdapterFactory; the result has the Addition adapter
 * factory type that provideGson takes.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Addition;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Addition>> {
  private final GsonModule module;
  /**
   * Held as a provider so the registry is resolved only when get() runs, and again on each call.
   */
  private final Provider<TypeRegistry<Addition>> registryProvider;

  public GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<TypeRegistry<Addition>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Addition> get() {
    // Nothing is stored between calls, so two get() calls ask the module twice.
    return provideAdditionsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<TypeRegistry<Addition>> registryProvider) {
    return new GsonModule_ProvideAdditionsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  public static RuntimeTypeAdapterFactory<Addition> provideAdditionsRuntimeTypeAdapterFactory(GsonModule instance, TypeRegistry<Addition> registry) {
    // A null result throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionsRuntimeTypeAdapterFactory(registry));
  }
}
