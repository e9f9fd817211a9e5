package com.wellarex.nypost.ui.audio

import com.google.gson.Gson
import com.news.screens.repository.local.storage.StoredDataManager
import com.news.screens.user.UserManager
import com.sylavel.newskit.NKAppConfig
import com.wellarex.nypost.utils.millisToSeconds
import java.util.concurrent.locks.ReentrantLock

class PodcastStateManager(
    gson: Gson,
    userManager: UserManager,
    appConfig: NKAppConfig
) : StoredDataManager<PodcastState>(
    PodcastState::class.java,
    gson,
    userManager,
    appConfig
) {
    private val lock = ReentrantLock()

    // Stored states are saved under this key; changing it leaves earlier saved states
    // unreachable.
    override val preferenceKey: String = "PodcastStateManager_playbackState"

    override fun sendLocalDataEvent(dataId: String, callback: Boolean) {
        // NO-OP
    }

    /**
     * This is null when no state is found. It can be negative if the saved progress exceeds the
     * duration.
     */
    private fun getRemainingMillis(id: String?): Long? {
        return findState(id)?.let {
            it.duration - it.progress
        }
    }

    /**
     * Saves the current [progress] and [duration] for the [podcastId] given.
     *
     * Both [progress] and [duration] are stored as milliseconds.
     *
     * @param podcastId The ID of the podcast being saved.
     * @param progress The current progress of the podcast, in milliseconds.
     * @param duration The duration of the podcast, in milliseconds.
     */
    fun savePlaybackState(podcastId: String, progress: Long?, duration: Long?) {
        // If either value is null nothing is saved, and any earlier state for this podcast stays
        // as it was.
        if (progress != null && duration != null) {
            add(PodcastState(podcastId, progress, duration))
        }
    }

    /**
     * Tries to find the local stored [com.wellarex.nypost.ui.audio.PodcastState] by [podcastId].
     *
     * @param podcastId The parsed podcastId. If not found, `null` is returned.
     *
     * @return The PodcastState reference. If none were found, null is returned.
     */
    fun findState(podcastId: String?): PodcastState? {
        // A null or unstored id turns into null here, and the list is then searched against null
        // instead of being skipped.
        val localPodcastId = podcastId?.takeIf {
            // Only look up the saved data if a previous playback state is stored.
            isStored(it)
        } ?: run {
            null
        }
        // A null list gives null. If several entries share the id, the first one wins.
        return readDataFromList()?.firstOrNull {
            it.podcastId == localPodcastId
        }
    }

    fun getRemainingSeconds(podcastId: String?): Int? {
        // For example, 60000 remaining ms are passed through millisToSeconds and then narrowed to
        // Int.
        return getRemainingMillis(podcastId)?.let { millisToSeconds(it).toInt() }
    }
}
