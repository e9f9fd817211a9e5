/*
 * Supplies the VerifyTypeAdapterFactory by handing a map from Class to FieldValidator, taken from
 * its provider, to GsonModule.provideVerifyTypeAdapterFactory; the Gson factory takes the result
 * as its last input.
 */
package com.news.screens.di.app;

import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory;
import com.news.screens.repository.typeadapter.validators.FieldValidator;
import java.util.Map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GsonModule_ProvideVerifyTypeAdapterFactoryFactory implements Factory<VerifyTypeAdapterFactory> {
  private final GsonModule module;
  /**
   * Keyed by Class, so the map holds at most one FieldValidator per class.
   */
  private final Provider<Map<Class<?>, FieldValidator>> validatorsProvider;

  public GsonModule_ProvideVerifyTypeAdapterFactoryFactory(GsonModule module, Provider<Map<Class<?>, FieldValidator>> validatorsProvider) {
    this.module = module;
    this.validatorsProvider = validatorsProvider;
  }

  @Override
  public VerifyTypeAdapterFactory get() {
    // The map is fetched on every get(); an empty map is passed through as is, since nothing here
    // checks its size.
    return provideVerifyTypeAdapterFactory(module, validatorsProvider.get());
  }

  public static GsonModule_ProvideVerifyTypeAdapterFactoryFactory create(GsonModule module, Provider<Map<Class<?>, FieldValidator>> validatorsProvider) {
    return new GsonModule_ProvideVerifyTypeAdapterFactoryFactory(module, validatorsProvider);
  }

  public static VerifyTypeAdapterFactory provideVerifyTypeAdapterFactory(GsonModule instance, Map<Class<?>, FieldValidator> validators) {
    return Preconditions.checkNotNullFromProvides(instance.provideVerifyTypeAdapterFactory(validators));
  }
}
