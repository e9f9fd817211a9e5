/*
 * Force-fetches the app record for a manifest item the impl deems valid, logging any exception
 * rather than passing it up.
 */
package com.sylavel.newskit.data

import com.sylavel.newskit.data.api.model.ManifestItem
import timber.log.Timber

internal suspend fun loadManifestPublication(impl: OfflineManagerImpl, item: ManifestItem) {
    if (with(impl) { item.isValidManifestItem() }) {
        try {
            impl.appRepository.obtainForceFetch(item.id!!)
        } catch (e: Exception) {
            Timber.e(e, "Failed to load app: ${e.message}")
        }
    }
}
