/*
 * Dagger module that builds the file download stack. The media directory under the app's files dir
 * feeds both LocalFileStorageProvider and PersistenceManager. These back FileRepositoryImpl, which
 * the download worker provider and FileManagerImpl both take. WorkManager, constraints and
 * back-off feed DownloadsSchedulerImpl, and preferences plus identifiers feed DownloadsHelperImpl.
 * None of the providers has a scope annotation, so Dagger calls them again for each injection.
 */
package com.sylavel.newskit.di.app

import android.app.Application
import androidx.work.WorkManager
import com.news.screens.preferences.RxSharedPreferences
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.network.Network
import com.news.screens.repository.persistence.LocalFileStorageProvider
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.config.ConfigProvider
import com.news.screens.util.time.TimeProvider
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser
import com.sylavel.newskit.data.repository.repositories.FileRepository
import com.sylavel.newskit.data.repository.repositories.FileRepositoryImpl
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider
import com.sylavel.newskit.downloads.backoff.WorkBackOffProviderImpl
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProviderImpl
import com.sylavel.newskit.downloads.provider.WorkerProvider
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper
import com.sylavel.newskit.downloads.scheduling.DownloadsHelperImpl
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler
import com.sylavel.newskit.downloads.scheduling.DownloadsSchedulerImpl
import com.sylavel.newskit.downloads.work.DownloadWorkerProvider
import com.sylavel.newskit.file.FileManager
import com.sylavel.newskit.file.FileManagerImpl
import com.sylavel.newskit.util.identifier.IdentifierProvider
import dagger.Module
import dagger.Provides
import java.io.File
import timber.log.Timber

@Module
class FileModule {

    /**
     * FileManagerImpl combines the repository, the scheduler and the helper. Its constructor is
     * the only place these three meet in this module.
     */
    @Provides
    @NewsKit
    fun providesMediaFileManager(
        fileRepository: FileRepository,
        downloadsScheduler: DownloadsScheduler,
        downloadsHelper: DownloadsHelper
    ): FileManager =
        FileManagerImpl(fileRepository, downloadsScheduler, downloadsHelper)

    /**
     * The scheduler takes its work constraints and back-off policy from separate providers, so
     * each can be replaced without touching the scheduler.
     */
    @Provides
    @NewsKit
    fun providesDownloadsScheduler(
        workManager: WorkManager,
        workConstraintsProvider: WorkConstraintsProvider,
        workBackOffProvider: WorkBackOffProvider
    ): DownloadsScheduler =
        DownloadsSchedulerImpl(
            workManager,
            workConstraintsProvider,
            workBackOffProvider
        )

    /**
     * WorkManager.getInstance returns the process-wide instance for the application context, so
     * repeated calls share one WorkManager.
     */
    @Provides
    fun providesWorkManager(application: Application): WorkManager {
        return WorkManager.getInstance(application)
    }

    /**
     * The worker provider is bound without the NewsKit qualifier and takes the same repository
     * type that FileManagerImpl uses.
     */
    @Provides
    fun provideDownloadWorkerProvider(fileRepository: FileRepository): WorkerProvider {
        return DownloadWorkerProvider(fileRepository)
    }

    @Provides
    @NewsKit
    fun provideWorkConstraintsProvider(): WorkConstraintsProvider {
        return WorkConstraintsProviderImpl()
    }

    @Provides
    @NewsKit
    fun provideWorkBackOffProvider(): WorkBackOffProvider {
        return WorkBackOffProviderImpl()
    }

    @Provides
    @NewsKit
    fun providesDownloadsHelper(
        rxSharedPreferences: RxSharedPreferences,
        identifierProvider: IdentifierProvider
    ): DownloadsHelper =
        DownloadsHelperImpl(rxSharedPreferences, identifierProvider)

    /**
     * Only configProvider.defaultRepositoryDomain is passed on, read once when the repository is
     * created; a later change to the config does not reach that instance.
     */
    @Provides
    @NewsKit
    fun provideMediaFileRepository(
        appConfig: NKAppConfig,
        memoryCache: MemoryCache,
        network: Network,
        parser: SavedFileParser,
        persistenceManager: PersistenceManager,
        timeProvider: TimeProvider,
        configProvider: ConfigProvider
    ): FileRepository {
        return FileRepositoryImpl(
            appConfig,
            memoryCache,
            network,
            parser,
            persistenceManager,
            timeProvider,
            configProvider.defaultRepositoryDomain
        )
    }

    /**
     * The File argument is the directory from provideMediaDir, so persistence and storage both
     * work in files/media.
     */
    @Provides
    fun provideMediaPersistenceManager(
        storageProvider: StorageProvider,
        fileCacheDirectory: File,
        statFsProvider: StatFsProvider,
        domainKeyProvider: DomainKeyProvider
    ): PersistenceManager {
        return PersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider)
    }

    /**
     * This StorageProvider reads and writes local files under the given directory, keyed through
     * the same DomainKeyProvider as PersistenceManager.
     */
    @Provides
    fun provideMediaStorageProvider(
        fileCacheDirectory: File,
        domainKeyProvider: DomainKeyProvider
    ): StorageProvider {
        return LocalFileStorageProvider(fileCacheDirectory, domainKeyProvider)
    }

    /**
     * Resolves files/media under the app's private files dir. If the directory is missing and
     * mkdirs fails, the failure is only logged at debug level, and the path is returned anyway.
     */
    @Provides
    fun provideMediaDir(application: Application): File {
        // <application-stuff>/files/media
        val mediaDir = File(application.filesDir, "media")
        // If the media storage directory does not exist, create it
        if (!mediaDir.exists() && !mediaDir.mkdirs()) {
            Timber.d("Failed to create '${mediaDir.absolutePath}'")
        }
        return mediaDir
    }
}
