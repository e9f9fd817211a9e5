/*
 * Requests a manifest's collections through the collection repository; absent lists or null ids
 * shrink the request, and failures are only logged.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.Manifest
import timber.log.Timber

internal suspend fun loadManifestCollections(manifest: Manifest, impl: OfflineManagerImpl) = try {
    val ids = manifest.collections?.mapNotNull { it.id } ?: emptyList()
    impl.collectionRepository.obtainList(ids, impl.collectionParams)
} catch (e: Exception) {
    Timber.e(e, "Failed to load collections: ${e.message}")
}
