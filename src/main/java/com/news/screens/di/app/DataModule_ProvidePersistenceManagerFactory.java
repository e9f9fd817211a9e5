/*
 * Assembles a PersistenceManager from four inputs, a storage provider, a file cache directory, a
 * StatFs provider and a domain key provider, each drawn from its own provider on get() and handed
 * to DataModule.providePersistenceManager. The constructor and create() only store the providers,
 * so no input is resolved until get() runs.
 */
package com.news.screens.di.app;

import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePersistenceManagerFactory implements Factory<PersistenceManager> {
  private final DataModule module;
  private final Provider<StorageProvider> storageProviderProvider;
  /**
   * Several plain File bindings feed the factories in this package; which directory this provider
   * yields is settled where the factory is wired, not in this class.
   */
  private final Provider<File> fileCacheDirectoryProvider;
  private final Provider<StatFsProvider> statFsProviderProvider;
  private final Provider<DomainKeyProvider> domainKeyProviderProvider;

  public DataModule_ProvidePersistenceManagerFactory(DataModule module, Provider<StorageProvider> storageProviderProvider, Provider<File> fileCacheDirectoryProvider, Provider<StatFsProvider> statFsProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    this.module = module;
    this.storageProviderProvider = storageProviderProvider;
    this.fileCacheDirectoryProvider = fileCacheDirectoryProvider;
    this.statFsProviderProvider = statFsProviderProvider;
    this.domainKeyProviderProvider = domainKeyProviderProvider;
  }

  @Override
  public PersistenceManager get() {
    // The four get() calls run left to right, so a provider that throws stops the build before the
    // inputs after it are resolved.
    return providePersistenceManager(module, storageProviderProvider.get(), fileCacheDirectoryProvider.get(), statFsProviderProvider.get(), domainKeyProviderProvider.get());
  }

  public static DataModule_ProvidePersistenceManagerFactory create(DataModule module, Provider<StorageProvider> storageProviderProvider, Provider<File> fileCacheDirectoryProvider, Provider<StatFsProvider> statFsProviderProvider, Provider<DomainKeyProvider> domainKeyProviderProvider) {
    return new DataModule_ProvidePersistenceManagerFactory(module, storageProviderProvider, fileCacheDirectoryProvider, statFsProviderProvider, domainKeyProviderProvider);
  }

  public static PersistenceManager providePersistenceManager(DataModule instance, StorageProvider storageProvider, File fileCacheDirectory, StatFsProvider statFsProvider, DomainKeyProvider domainKeyProvider) {
    // Throws a NullPointerException if the module method returns null, so a null manager is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider));
  }
}
