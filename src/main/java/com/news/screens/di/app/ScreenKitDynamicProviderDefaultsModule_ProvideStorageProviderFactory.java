/*
 * Supplies a StorageProvider to Dagger from three inputs. get() resolves a DiskCache, a
 * TimeProvider and a DomainKeyProvider from its providers, in that order, and passes them to
 * provideStorageProvider. That method calls ScreenKitDependencies.createStorageProvider and throws
 * NullPointerException on a null result. DiskCache and DomainKeyProvider are also types supplied
 * by factories in this package, so a StorageProvider sits downstream of them in the dependency
 * graph.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.DiskCache;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.time.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory implements Factory<StorageProvider> {
  private final Provider<DiskCache> diskCacheProvider;

  /**
   * Named like the TimeProvider type but holds a Provider<TimeProvider>. Its get() yields the
   * TimeProvider that is passed on.
   */
  private final Provider<TimeProvider> timeProvider;

  /**
   * Likewise a Provider<DomainKeyProvider>, not the key provider itself.
   */
  private final Provider<DomainKeyProvider> domainKeyProvider;

  public ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(
      Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    this.diskCacheProvider = diskCacheProvider;
    this.timeProvider = timeProvider;
    this.domainKeyProvider = domainKeyProvider;
  }

  public static ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory create(
      Provider<DiskCache> diskCacheProvider, Provider<TimeProvider> timeProvider,
      Provider<DomainKeyProvider> domainKeyProvider) {
    return new ScreenKitDynamicProviderDefaultsModule_ProvideStorageProviderFactory(diskCacheProvider, timeProvider, domainKeyProvider);
  }

  public static StorageProvider provideStorageProvider(DiskCache diskCache, TimeProvider timeProvider,
      DomainKeyProvider domainKeyProvider) {
    return Preconditions.checkNotNullFromProvides(ScreenKitDependencies.createStorageProvider(diskCache, timeProvider, domainKeyProvider));
  }

  @Override
  public StorageProvider get() {
    // Every call resolves all three providers again and builds anew through ScreenKitDependencies.
    return provideStorageProvider(diskCacheProvider.get(), timeProvider.get(), domainKeyProvider.get());
  }
}
