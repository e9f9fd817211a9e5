/*
 * Requests a manifest's articles through the article repository with default params; any exception
 * is logged and not rethrown.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.Manifest
import timber.log.Timber

internal suspend fun loadManifestArticles(manifest: Manifest, impl: OfflineManagerImpl) = try {
    val ids = manifest.articles?.mapNotNull { it.id } ?: emptyList()
    impl.articleRepository.obtainList(ids, impl.defaultArticleParams)
} catch (e: Exception) {
    Timber.e(e, "Failed to load articles: ${e.message}")
}
