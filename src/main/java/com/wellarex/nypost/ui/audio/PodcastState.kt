package com.wellarex.nypost.ui.audio

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.local.metadata.StoredMetadata
import com.wellarex.nypost.utils.millisToSeconds

/**
 * Equality and hashing cover all three fields, so two states for one podcast with different
 * progress are unequal. For remainingSeconds, a duration of 90000 with progress 30000 leaves 60000
 * ms to convert. Progress past the duration gives a negative value.
 */
class PodcastState(
    /**
     * The ID to be used to store the data
     */
    @SerializedName(
        "podcastId"
    ) val podcastId: String,
    /**
     * The progress, in milliseconds
     */
    @SerializedName("progress") val progress: Long,
    /**
     * The duration, in milliseconds
     */
    @SerializedName("duration") val duration: Long
) : StoredMetadata() {
    /**
     * The remaining seconds for the current [PodcastState] instance.
     *
     * The remaining time is calculated by: [duration] - [progress].
     */
    val remainingSeconds: Int
        get() = millisToSeconds(duration - progress).toInt()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PodcastState) return false

        if (podcastId != other.podcastId) return false
        if (progress != other.progress) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = podcastId.hashCode()
        result = 31 * result + progress.hashCode()
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "PodcastState(podcastId=$podcastId, progress=$progress, duration=$duration)"
    }
}
