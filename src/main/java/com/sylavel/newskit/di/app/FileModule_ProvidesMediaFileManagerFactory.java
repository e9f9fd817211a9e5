/*
 * Builds the media file manager by calling FileModule with a file repository, a downloads
 * scheduler and a downloads helper pulled from their providers. The module and providers are fixed
 * at construction. get defers to the static providesMediaFileManager, which calls the module
 * method and rejects a null result.
 */
package com.sylavel.newskit.di.app;

import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.file.FileManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the media file manager from FileModule.
 */
public final class FileModule_ProvidesMediaFileManagerFactory implements Factory<FileManager> {
  private final FileModule module;
  private final Provider<FileRepository> fileRepositoryProvider;
  private final Provider<DownloadsScheduler> downloadsSchedulerProvider;
  private final Provider<DownloadsHelper> downloadsHelperProvider;

  public FileModule_ProvidesMediaFileManagerFactory(FileModule module, Provider<FileRepository> fileRepositoryProvider, Provider<DownloadsScheduler> downloadsSchedulerProvider, Provider<DownloadsHelper> downloadsHelperProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.downloadsSchedulerProvider = downloadsSchedulerProvider;
    this.downloadsHelperProvider = downloadsHelperProvider;
  }

  @Override
  public FileManager get() {
    // Every call pulls each dependency from its provider afresh and calls the module again.
    // Whether the same manager comes back therefore depends on the providers and on any caching
    // around this factory.
    return providesMediaFileManager(module, fileRepositoryProvider.get(), downloadsSchedulerProvider.get(), downloadsHelperProvider.get());
  }

  public static FileModule_ProvidesMediaFileManagerFactory create(FileModule module, Provider<FileRepository> fileRepositoryProvider, Provider<DownloadsScheduler> downloadsSchedulerProvider, Provider<DownloadsHelper> downloadsHelperProvider) {
    return new FileModule_ProvidesMediaFileManagerFactory(module, fileRepositoryProvider, downloadsSchedulerProvider, downloadsHelperProvider);
  }

  public static FileManager providesMediaFileManager(FileModule instance, FileRepository fileRepository, DownloadsScheduler downloadsScheduler, DownloadsHelper downloadsHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesMediaFileManager(fileRepository, downloadsScheduler, downloadsHelper));
  }
}
