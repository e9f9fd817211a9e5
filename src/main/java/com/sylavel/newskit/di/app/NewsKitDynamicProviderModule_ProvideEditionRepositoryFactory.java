/*
 * Supplies EditionRepository instances through Dagger's Factory interface by forwarding to
 * NewsKitDynamicProviderModule.provideEditionRepository on the module held since construction.
 * Each get() makes a fresh call, and this class caches nothing.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.EditionRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory implements Factory<EditionRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public EditionRepository get() {
    return provideEditionRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideEditionRepositoryFactory(module);
  }

  /**
   * Static form of get(). checkNotNullFromProvides throws NullPointerException if the module
   * method returns null, so callers never receive null.
   */
  public static EditionRepository provideEditionRepository(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEditionRepository());
  }
}
