/*
 * Downloads publication, collection, article and manifest content, and prefetches the images they
 * reference, so they can be shown offline. Each public callback method launches a coroutine on the
 * main dispatcher. It calls a suspend variant, which runs repository calls on the background
 * dispatcher and switches back to main to call the loaded hooks. The hooks pass image URLs to
 * imageLoader. The syncing flag is set by the check methods, read by shouldRefresh and cleared
 * when a launched prefetch ends, which keeps syncs from overlapping. Every coroutine is a child of
 * one SupervisorJob, which close cancels.
 */
package com.sylavel.newskit.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.news.screens.frames.ImagesOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.config.OfflineModeConfig
import com.news.screens.repository.network.NetworkReceiver
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.offline.NetworkData
import com.news.screens.repository.offline.OfflineManager
import com.news.screens.repository.persistence.PersistenceManager
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.ManifestItem
import com.sylavel.newskit.data.repository.repositories.ArticleRepository
import com.sylavel.newskit.data.repository.repositories.CollectionRepository
import com.sylavel.newskit.data.repository.repositories.EditionRepository
import com.sylavel.newskit.data.repository.repositories.ManifestRepository
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cache
import timber.log.Timber

/**
 * An implementation of [OfflineManager] for NewsKit.
 */
open class OfflineManagerImpl(
    val context: Context,
    val appConfig: NKAppConfig,
    val networkReceiver: NetworkReceiver,
    val cacheManager: PersistenceManager,
    val preferences: SyncPreferences,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val articleRepository: ArticleRepository,
    val editionRepository: EditionRepository,
    val manifestRepository: ManifestRepository,
    val collectionRepository: CollectionRepository,
    val requestParamsBuilder: RequestParamsBuilder,
    val imageLoader: ImageLoader,
    val cache: Cache
) : OfflineManager, CoroutineScope {

    /**
     * A failing child coroutine does not cancel its siblings or the scope. Once close cancels this
     * job, later launches in this scope are cancelled before they run.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * Only checkAndPrefetch and checkAndPrefetchManifest set this to true. Each of the four
     * callback launchers resets it to false when it finishes, including launchers called directly.
     */
    protected var syncing: Boolean = false
    protected open val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO
    protected val offlineModeConfig: OfflineModeConfig = appConfig.offlineModeConfig
    /**
     * Lazy, so a subclass override or the config is read only on first use. For example, 30
     * refresh minutes gives 1,800,000 ms.
     */
    protected open val offlineModeRefreshMillis: Long by lazy {
        TimeUnit.MINUTES.toMillis(offlineModeConfig.offlineModeRefreshMinutes)
    }

    /**
     * Built once on first access, then reused by every prefetchTheaters call.
     */
    internal open val collectionParams: Map<String, String> by lazy { requestParamsBuilder.buildParams(COLLECTIONS_ID) }

    internal open val defaultArticleParams: Map<String, String> by lazy { requestParamsBuilder.buildParams(DEFAULT_ARTICLE_ID) }

    /**
     * This is posted to run after construction completes, including any subclass, because
     * startPrefetchWithInterval reads offlineModeConfig, the dispatchers and the refresh interval.
     */
    init {
        Handler(Looper.getMainLooper()).post { startPrefetchWithInterval() }
    }

    /**
     * This is a getter, so it picks up a subclass's overridden mainDispatcher each time the
     * context is read.
     */
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher + job

    companion object {
        const val COLLECTIONS_ID = "collections"
        const val DEFAULT_ARTICLE_ID = "default-article"
    }

    override fun checkAndPrefetch(data: NetworkData) {
        if(shouldRefresh(data)) {
            // Set before the coroutine starts, so a second call that arrives before the launch
            // runs is rejected by shouldRefresh.
            syncing = true
            prefetchAll(appConfig.applicationId) { }
        }
    }

    override fun checkAndPrefetchManifest(data: NetworkData) {
        if(shouldRefresh(data)) {
            syncing = true
            prefetchManifest { }
        }
    }

    /**
     * Cancels the shared job, which also stops the interval loop and any network-event collection
     * started by startPrefetch.
     */
    override fun close() {
        coroutineContext.cancel()
    }

    override fun dumpCache() {
        // The steps run in order. An IOException from any step skips the remaining steps and is
        // only logged.
        try {
            cache.evictAll()
            cacheManager.removeAllPersistedContent()
            cacheManager.removeAllCachedFiles()
        } catch (e: IOException) {
            Timber.e(e,"Error deleting cache")
        }
    }

    @Throws(ClassNotFoundException::class)
    override fun dumpDomain(domain: String) {
        cacheManager.removeDomainContent(domain)
    }

    /**
     * Shared pattern for the four launchers: run the work, save the sync time only on success, and
     * log any Exception. Always clear syncing and call onComplete on the main dispatcher.
     * Cancellation through close is also an Exception here, so it is logged and onComplete still
     * runs.
     */
    override fun prefetch(publicationId: String, onComplete: () -> Unit) {
        this.launch(mainDispatcher) {
            try {
                prefetch(publicationId)
                // Skipped when the prefetch throws, so the stored sync time stays at the last
                // successful run.
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetch: ${e.message}")
            } finally {
                syncing = false
                onComplete.invoke()
            }
        }
    }

    /**
     * Does the same work as prefetch(publicationId, onComplete), but calls prefetchTheaters
     * directly.
     */
    override fun prefetchAll(publicationId: String, onComplete: () -> Unit) {
        this.launch(mainDispatcher) {
            try {
                prefetchTheaters(publicationId)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchAll: ${e.message}")
            } finally {
                syncing = false
                onComplete.invoke()
            }
        }
    }

    override fun prefetchManifest(onComplete: () -> Unit) {
        this.launch(mainDispatcher) {
            try {
                prefetchManifest()
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchManifest: ${e.message}")
            } finally {
                syncing = false
                onComplete.invoke()
            }
        }
    }

    override fun prefetchTheater(theater: String, screens: List<String>, domain: String, onComplete: () -> Unit) {
        this.launch(mainDispatcher) {
            try {
                prefetchTheater(theater, screens, domain)
                preferences.saveSyncTime()
            } catch (e: Exception) {
                Timber.e(e, "Failed to prefetchTheater: ${e.message}")
            } finally {
                syncing = false
                onComplete.invoke()
            }
        }
    }

    /**
     * Delegates to prefetchTheaters, which already switches dispatchers itself.
     */
    override suspend fun prefetch(publicationId: String) {
        withContext(backgroundDispatcher) {
            prefetchTheaters(publicationId)
        }
    }

    override suspend fun prefetchManifest() {
        withContext(backgroundDispatcher) {
            val manifest = manifestRepository.obtainForceFetch("")
            // Issues, collections and articles are the manifest's prefetchable groups.
            val items = manifest.issues.orEmpty().map { ManifestItem.TYPE_EDITION to it } +
                    manifest.collections.orEmpty().map { ManifestItem.TYPE_COLLECTION to it } +
                    manifest.articles.orEmpty().map { ManifestItem.TYPE_ARTICLE to it }

            // Items are fetched one at a time. An exception from any fetch stops the loop and
            // reaches the launcher's catch.
            items.forEach { (type, item) ->
                if (item.isValidManifestItem()) {
                    when (type) {
                        ManifestItem.TYPE_EDITION -> editionRepository.obtain(item.id!!)
                        // Request params are built per item from that item's theater.
                        ManifestItem.TYPE_COLLECTION -> collectionRepository.obtain(item.id!!, requestParamsBuilder.buildParams(item.theater))
                        ManifestItem.TYPE_ARTICLE -> articleRepository.obtain(item.id!!, requestParamsBuilder.buildParams(item.theater))
                        else -> null
                    }?.let { result ->
                        withContext(mainDispatcher) {
                            // Edition results reach this point but match no branch, so editions
                            // are fetched without any image prefetch.
                            when(type) {
                                ManifestItem.TYPE_COLLECTION -> {
                                    // Casts assume each repository returns the model type of its
                                    // group.
                                    collectionLoaded(result as Collection)
                                }
                                ManifestItem.TYPE_ARTICLE -> {
                                    articleLoaded(result as Article)
                                }
                            }
                        }
                    }
                }
            }
            Timber.d("prefetchManifest complete")
        }
    }

    override suspend fun prefetchTheater(theater: String, screens: List<String>, domain: String) {
        withContext(backgroundDispatcher) {
            // Screens are fetched in sequence. A null article is skipped without prefetching
            // images.
            screens.forEach { screenId ->
                val article = articleRepository.obtain(screenId, requestParamsBuilder.buildParams(theater), domain)
                withContext(mainDispatcher) {
                    article?.let { articleLoaded(it) }
                }
            }
            Timber.d("prefetchTheater complete")
        }
    }

    /**
     * The three fetches run concurrently inside withContext, which returns only after all its
     * children finish. A failure in any of them cancels the others and is rethrown to the caller.
     */
    override suspend fun prefetchTheaters(publicationId: String) {
        withContext(backgroundDispatcher) {
            launch {
                val application = appRepository.obtain(publicationId)

                withContext(mainDispatcher) {
                    application?.let(this@OfflineManagerImpl::applicationLoaded)
                }
            }
            // The result is discarded, so no images are prefetched for the default article.
            launch { articleRepository.obtain(DEFAULT_ARTICLE_ID, defaultArticleParams) }

            val collections = theaterRepository.obtain(COLLECTIONS_ID, collectionParams)

            // A safe cast: a theater that is not a BaseCollectionTheater gets no image prefetch.
            withContext(mainDispatcher) {
                (collections as? BaseCollectionTheater<*, *>)?.let { collectionLoaded(it) }
            }
            // This runs when the collections step ends. The two launches above may still be
            // running at this point.
            Timber.d("prefetchTheaters complete")
        }
    }

    /**
     * All three conditions must hold. For example, with a 30-minute interval and the last sync 10
     * minutes ago, the interval check fails and no refresh starts.
     */
    override fun shouldRefresh(networkData: NetworkData) =
        networkData.isConnected && !syncing && preferences.refreshIntervalHasPassed(offlineModeRefreshMillis)

    override fun startPrefetch() {
        // Each network event runs checkAndPrefetch on the main dispatcher. The syncing flag keeps
        // this from overlapping with the interval loop.
        if (offlineModeConfig.shouldPrefetchForOfflineMode) {
            networkReceiver.getNetworkEventsFlow()
                .onEach { checkAndPrefetch(it) }
                .launchIn(this)
        }
    }

    fun startPrefetchWithInterval() {
        if (offlineModeConfig.shouldPrefetchForOfflineMode) {
            launch(mainDispatcher) {
                // The first check waits one full interval. With a 15-minute interval, checks run
                // at about 15, 30 and 45 minutes, because checkAndPrefetch only launches work and
                // returns.
                delay(offlineModeRefreshMillis)

                while (true) {
                    // Uses the latest network snapshot instead of waiting for a network event.
                    checkAndPrefetch(networkReceiver.latestNetworkData)
                    delay(offlineModeRefreshMillis)
                }
            }
        }
    }

    // region Work methods

    internal open fun applicationLoaded(app: App<*>) {
        Timber.d("Publication loaded: ${app.id}")
    }

    internal open fun collectionLoaded(collection: BaseCollectionTheater<*, *>) {
        // Frames from all screens are merged into one list before their images are prefetched.
        collection.screens?.let { screens ->
            prefetchImages(screens.map { it.frames }.flatten())
        }
    }

    internal open fun collectionLoaded(collection: Collection) {
        // Images are requested in this order: the offline media URLs, then the frame images of the
        // container.
        collection.offlineMedia?.forEach { imageUrl ->
            imageLoader.prefetchImage(context, imageUrl, null)
        }

        collection.container?.frames?.let { frames -> prefetchImages(frames) }
    }

    internal open fun articleLoaded(article: BaseArticleTheater<*, *>) {
        // For each screen, the thumbnail is requested first, then that screen's frame images.
        article.screens?.forEach { screen ->
            prefetchThumbnail(screen)
            prefetchImages(screen.frames)
        }
    }

    internal open fun articleLoaded(article: Article) {
        // Prefetches from three sources: offline media, the metadata thumbnail and the container's
        // frames. Any of them may be null and is then skipped.
        article.offlineMedia?.forEach { imageUrl ->
            imageLoader.prefetchImage(context, imageUrl, null)
        }

        article.articleMetadata?.thumbnail?.url?.let { imageUrl ->
            imageLoader.prefetchImage(context, imageUrl, null)
        }

        article.container?.frames?.let { frames -> prefetchImages(frames) }
    }

    protected open fun prefetchThumbnail(screen: ArticleScreen<*>) {
        (screen.metadata as ArticleMetadata?)?.thumbnail?.url?.let { imageUrl ->
            imageLoader.prefetchImage(context, imageUrl, null)
        }
    }

    /**
     * Only frames that implement ImagesOwner count. For example, three frames, of which two are
     * ImagesOwner with two URLs and with null URLs, give two prefetch calls.
     */
    protected open fun prefetchImages(frames: List<FrameParams>) {
        frames.filterIsInstance<ImagesOwner>().flatMap { it.imageUrls.orEmpty() }.forEach { item ->
            imageLoader.prefetchImage(context, item, null)
        }
    }

    /**
     * Whether the menu item with the given id should be prefetched. Every item is prefetched by default.
     */
    internal open fun shouldPrefetchMenuItem(menuItemId: String?): Boolean {
        return true
    }

    /**
     * Both fields must be non-null and non-empty. For example, id "a" with url "" is invalid.
     */
    internal fun ManifestItem.isValidManifestItem() = !this.id.isNullOrEmpty() && !this.url.isNullOrEmpty()
    // endregion
}
