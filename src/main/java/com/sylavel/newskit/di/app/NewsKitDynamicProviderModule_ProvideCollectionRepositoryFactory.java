/*
 * Supplies a CollectionRepository by delegating every get() to the NewsKitDynamicProviderModule it
 * was built with, through the static provideCollectionRepository.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.CollectionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory implements Factory<CollectionRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public CollectionRepository get() {
    return provideCollectionRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideCollectionRepositoryFactory(module);
  }

  public static CollectionRepository provideCollectionRepository(NewsKitDynamicProviderModule instance) {
    // The module method must not return null. If it does, checkNotNullFromProvides throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionRepository());
  }
}
