package com.news.screens.repository.config

/**
 * Configuration for offline mode prefetching.
 */
open class OfflineModeConfig(
        /** Whether content should be prefetched for offline mode. */
        val shouldPrefetchForOfflineMode: Boolean = false,
        /**
         * Refresh interval in minutes for offline mode refreshes.
         */
        val offlineModeRefreshMinutes: Long = DEFAULT_OFFLINE_MODE_REFRESH_MINUTES
) {
    companion object {
        /**
         * Used when no interval is given; prefetching stays off unless
         * shouldPrefetchForOfflineMode is set.
         */
        const val DEFAULT_OFFLINE_MODE_REFRESH_MINUTES: Long = 30
    }
}
