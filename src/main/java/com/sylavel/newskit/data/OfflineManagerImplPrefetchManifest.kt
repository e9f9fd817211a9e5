/*
 * Force-fetches the manifest and, when one comes back, starts loads of its publications, issues,
 * collections and articles in the given scope. Images are prefetched on the calling coroutine
 * while those run. The function then awaits each load, so it returns only after they finish.
 */
package com.sylavel.newskit.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import timber.log.Timber

suspend fun OfflineManagerImpl.prefetchManifest(scope: CoroutineScope) {
    manifestRepository.obtainForceFetch("")
        ?.also { manifest ->
            val publicationsDeferred = manifest.publications?.map {
                scope.async {
                    loadManifestPublication(this@prefetchManifest, it)
                }
            }
            val issuesDeferred = manifest.issues?.map {
                scope.async {
                    loadManifestIssue(this@prefetchManifest, it)
                }
            }
            val collectionsDeferred = scope.async {
                loadManifestCollections(manifest, this@prefetchManifest)
            }
            val articlesDeferred = scope.async {
                loadManifestArticles(manifest, this@prefetchManifest)
            }

            val imageMap = manifest.images?.mapNotNull { it.url }
            imageMap?.forEach { imageUrl ->
                try {
                    imageLoader.prefetchImage(context, imageUrl, null)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to load image for $imageUrl: ${e.message}")
                }
            }

            // Awaiting rethrows a failed load's exception, unlike the image loop.
            publicationsDeferred?.forEach { it.await() }
            issuesDeferred?.forEach { it.await() }
            collectionsDeferred.await()
            articlesDeferred.await()
        }
}
