/*
 * Holds one playable media item's data: its URL, title, optional texts, thumbnail, duration,
 * schedule times, autoplay flag and extra string pairs. It is a Serializable, Verifiable model.
 * The no-arg constructor leaves it blank for filling in, and the copy constructor builds a new
 * instance from an existing one. equals and hashCode use the same thirteen fields, so equal items
 * hash alike.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class Media : Serializable, Verifiable {
    /**
     * Both lateinit fields must be assigned before equals, hashCode or the copy constructor reads
     * this object. Reading either one while unset throws UninitializedPropertyAccessException.
     */
    lateinit var contentUrl: String
    lateinit var title: Text
    var id: String? = null
    var contentSource: Text? = null
    var durationFormat: String? = null
    var dateTimeFormat: String? = null
    var description: Text? = null
    var thumbnail: Image? = null
    var duration: Long? = null
    var endDateTimeUTC: Long? = null
    var startDateTimeUTC: Long? = null
    var autoPlay: Boolean = false
    /**
     * Starts as an empty map rather than null for an instance built with the no-arg constructor.
     */
    var extras: Map<String, String> = emptyMap()

    constructor()

    /**
     * Copy constructor
     */
    constructor(from: Media) {
        contentUrl = from.contentUrl
        // The Text and Image fields pass through their own single-argument constructors. The
        // nullable ones stay null when the source's are null.
        title = Text(from.title)
        id = from.id
        contentSource = from.contentSource?.let(::Text)
        durationFormat = from.durationFormat
        dateTimeFormat = from.dateTimeFormat
        description = from.description?.let(::Text)
        thumbnail = from.thumbnail?.let(::Image)
        duration = from.duration
        endDateTimeUTC = from.endDateTimeUTC
        startDateTimeUTC = from.startDateTimeUTC
        autoPlay = from.autoPlay
        // toMap yields a new map instance, so reassigning extras on either object later leaves the
        // other's map in place.
        extras = from.extras.toMap()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, so an instance of a subclass can equal a plain Media when all thirteen
        // fields match.
        if (other !is Media) return false
        if (contentUrl != other.contentUrl) return false
        if (title != other.title) return false
        if (id != other.id) return false
        if (contentSource != other.contentSource) return false
        if (durationFormat != other.durationFormat) return false
        if (dateTimeFormat != other.dateTimeFormat) return false
        if (description != other.description) return false
        if (thumbnail != other.thumbnail) return false
        if (duration != other.duration) return false
        if (endDateTimeUTC != other.endDateTimeUTC) return false
        if (startDateTimeUTC != other.startDateTimeUTC) return false
        if (autoPlay != other.autoPlay) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Hashes exactly the fields that equals compares. Objects.hash boxes duration, the two times
     * and autoPlay, and counts a null as 0.
     */
    override fun hashCode(): Int =
            Objects.hash(
                    contentUrl,
                    title,
                    id,
                    contentSource,
                    durationFormat,
                    dateTimeFormat,
                    description,
                    thumbnail,
                    duration,
                    endDateTimeUTC,
                    startDateTimeUTC,
                    autoPlay,
                    extras
            )
}
