/*
 * Prefetches a publication: force-fetches it, loads the collections for its screen ids that pass
 * the impl's filter, then loads each collection's articles. Every loaded item is reported to the
 * impl, and collection or article failures are only logged.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

internal suspend fun CoroutineScope.prefetchPublicationData(
        impl: OfflineManagerImpl,
        publicationId: String
) {
    // A null publication ends the prefetch with nothing reported; exceptions here are not caught.
    val publication = impl.appRepository.obtainForceFetch(publicationId) ?: return
    impl.applicationLoaded(publication)
    val menuItemIds = publication.screenIds.filter {
        impl.shouldPrefetchMenuItem(it)
    }
    val collections = try {
        impl.collectionRepository.obtainList(menuItemIds, impl.collectionParams)
    } catch (e: Exception) {
        Timber.e(e, "Failed to load collections: ${e.message}")
        // After a failure the article step runs over no collections.
        emptyList()
    }
    // Load each collection's articles concurrently, then wait for them one by one
    collections.map { collection ->
        async {
            impl.collectionLoaded(collection)
            // A collection without a container requests an empty id list.
            val ids = collection.container?.screenIds ?: emptyList()
            try {
                val articles: Iterable<Article> = impl.articleRepository.obtainList(ids, impl.requestParamsBuilder.buildParams(collection.id))
                articles.forEach {
                    impl.articleLoaded(it)
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load articles: ${e.message}")
            }
        }
    }.map { it.await() }
}
