/*
 * Builds the runtime type adapter factory for Action by passing the TypeRegistry of Action types
 * to GsonModule.provideActionsRuntimeTypeAdapterFactory; the result has the Action adapter factory
 * type that provideGson takes.
 */
package com.news.screens.di.app;

import com.news.screens.models.base.Action;
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory;
import com.news.screens.util.TypeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory implements Factory<RuntimeTypeAdapterFactory<Action>> {
  private final GsonModule module;
  /**
   * The registry is fetched from this provider on each get(), not captured at construction.
   */
  private final Provider<TypeRegistry<Action>> registryProvider;

  public GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(GsonModule module, Provider<TypeRegistry<Action>> registryProvider) {
    this.module = module;
    this.registryProvider = registryProvider;
  }

  @Override
  public RuntimeTypeAdapterFactory<Action> get() {
    return provideActionsRuntimeTypeAdapterFactory(module, registryProvider.get());
  }

  public static GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory create(GsonModule module, Provider<TypeRegistry<Action>> registryProvider) {
    return new GsonModule_ProvideActionsRuntimeTypeAdapterFactoryFactory(module, registryProvider);
  }

  public static RuntimeTypeAdapterFactory<Action> provideActionsRuntimeTypeAdapterFactory(GsonModule instance, TypeRegistry<Action> registry) {
    // If the module method returns null this throws a NullPointerException rather than handing
    // null on to the Gson setup.
    return Preconditions.checkNotNullFromProvides(instance.provideActionsRuntimeTypeAdapterFactory(registry));
  }
}
