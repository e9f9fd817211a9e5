/*
 * Reports a collection as loaded, then fetches and reports each of its articles; a failed fetch is
 * logged, not rethrown.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.Collection
import timber.log.Timber

suspend fun OfflineManagerImpl.prefetchCollectionArticles(
    collection: Collection,
    domain: String
) {
    collectionLoaded(collection)
    try {
        // A null container still makes the call, with an empty id list.
        articleRepository
            .obtainList(
                collection.container?.screenIds.orEmpty(),
                requestParamsBuilder.buildParams(collection.id),
                domain
            )
            .forEach {
                articleLoaded(it)
            }
    } catch (e: Exception) {
        Timber.e(e, "Failed to load articles ${e.message}")
    }
}
