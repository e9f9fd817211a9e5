/*
 * Provides storage pieces: folders for the file, repository and HTTP caches, two OkHttp caches of
 * fixed size, an LRU memory cache sized by app config, and the persistence manager. Each folder
 * provider creates its folder when missing. If creation fails it only logs at debug level and
 * still returns the File, so callers can receive a path that does not exist.
 */
package com.news.screens.di.app

import android.app.Application
import com.news.screens.SKAppConfig
import com.news.screens.repository.cache.LRUMemoryCache
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.persistence.StatFsProvider
import com.news.screens.repository.persistence.StorageProvider
import com.news.screens.repository.persistence.domain.DomainKeyProvider
import com.news.screens.util.time.TimeProvider
import okhttp3.Cache
import timber.log.Timber
import java.io.File

class DataModule {
    fun providesFileCacheDir(cacheDir: File): File =
        File(cacheDir, "file-cache").apply {
            // exists() short-circuits, so mkdirs runs only when the folder is missing.
            if (!this.exists() && !this.mkdirs()) {
                Timber.d("Failed to create '$absolutePath'")
            }
        }

    fun providePersistenceManager(
        storageProvider: StorageProvider,
        fileCacheDirectory: File,
        statFsProvider: StatFsProvider,
        domainKeyProvider: DomainKeyProvider
    ): PersistenceManager {
        return PersistenceManager(storageProvider, fileCacheDirectory, statFsProvider, domainKeyProvider)
    }

    fun provideRepositoryCacheDir(application: Application): File {
        // Sits under the internal files dir rather than a cache dir, so Android does not clear it
        // when storage runs low.
        val repoCacheDir = application.filesDir.let { File(it, "mppcache") }
        if (!repoCacheDir.exists() && !repoCacheDir.mkdirs()) {
            Timber.d("Failed to create '${repoCacheDir.absolutePath}'")
        }
        return repoCacheDir
    }

    fun provideMemoryCache(appConfig: SKAppConfig, timeProvider: TimeProvider): MemoryCache = LRUMemoryCache(appConfig.memoryCacheSize, timeProvider)

    fun provideHttpCacheDir(app: Application): File {
        // externalCacheDir is null when external storage is unavailable; the internal cache dir is
        // used then.
        val cacheDirPath = app.externalCacheDir ?: app.cacheDir
        val file = File(cacheDirPath, "nc-http-cache")
        if (!file.exists() && !file.mkdirs()) {
            Timber.d("Failed to create '" + file.absolutePath + "'")
        }
        return file
    }

    fun provideHttpCache(cacheDir: File): Cache {
        // 50 * 1024 * 1024 = 52,428,800 bytes; the L suffix keeps the product a Long.
        val maxCacheSize = 50 * 1024 * 1024L // 50 MiB
        return Cache(cacheDir, maxCacheSize)
    }

    fun provideHttpCacheSecondary(app: Application): Cache {
        // Always under the internal cache dir, in a folder distinct from "nc-http-cache".
        val dir = File(app.cacheDir, "nc-http-cache-secondary")
        if (!dir.exists() && !dir.mkdirs()) {
            Timber.d("Failed to create '" + dir.absolutePath + "'")
        }
        // 1024 * 1024 = 1,048,576 bytes.
        val maxCacheSize = 1024 * 1024L // 1 MiB
        return Cache(dir, maxCacheSize)
    }

    fun provideStatFsProvider(): StatFsProvider = StatFsProvider()
}
