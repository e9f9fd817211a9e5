/*
 * Supplies FileRepository objects by calling provideMediaFileRepository on the module given at
 * construction. get() delegates to the static method, so both paths behave alike and nothing is
 * cached.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory implements Factory<FileRepository> {
  private final NewsKitDynamicProviderModule module;

  public NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory(NewsKitDynamicProviderModule module) {
    this.module = module;
  }

  @Override
  public FileRepository get() {
    return provideMediaFileRepository(module);
  }

  public static NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory create(NewsKitDynamicProviderModule module) {
    return new NewsKitDynamicProviderModule_ProvideMediaFileRepositoryFactory(module);
  }

  /**
   * Rejects a null module result with NullPointerException through checkNotNullFromProvides.
   */
  public static FileRepository provideMediaFileRepository(NewsKitDynamicProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaFileRepository());
  }
}
