/*
 * Holds the content and styling settings for an audio frame: title, description, media, thumbnail,
 * colour values with matching ID strings for the track, progress indicator and controls, and a
 * progress bar height. equals, hashCode and the copy constructor each handle all seventeen fields
 * declared here and hand the inherited FrameParams state to super. Two instances are therefore
 * equal only when the parent state and every one of these fields match.
 */
package com.sylavel.newskit.audio.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.repository.typeadapter.annotations.ColorString
import com.sylavel.newskit.data.api.model.Media

import java.util.Objects

open class AudioFrameParams : FrameParams {

    var title: String? = null

    var description: String? = null

    /**
     * Declared lateinit, so it must be assigned before equals, hashCode or the copy constructor
     * read it; reading an unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var media: Media

    var thumbnail: Image? = null

    @ColorString
    var trackProgressColor: String? = null
    var trackProgressColorID: String? = null

    @ColorString
    var trackBackgroundColor: String? = null
    var trackBackgroundColorID: String? = null

    @ColorString
    var trackSecondaryProgressColor: String? = null
    var trackSecondaryProgressColorID: String? = null

    @ColorString
    var progressIndicatorColor: String? = null
    var progressIndicatorColorID: String? = null

    /**
     * Defaults to 0 when not set and is compared by value like the string fields.
     */
    var progressBarHeight = 0

    @ColorString
    var controlsBackground: String? = null
    var controlsBackgroundID: String? = null

    @ColorString
    var controlsIconColor: String? = null
    var controlsIconColorID: String? = null

    constructor() : super()

    /**
     * Checks identity first, then type, then the parent's equality, and only then the local
     * fields, so a mismatch in FrameParams state rejects the pair before any audio field is read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioFrameParams) return false
        if (!super.equals(other)) return false

        // Compared first, which means an instance with media unset throws here rather than
        // returning false.
        if (media != other.media) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (thumbnail != other.thumbnail) return false
        if (trackProgressColor != other.trackProgressColor) return false
        if (trackProgressColorID != other.trackProgressColorID) return false
        if (trackBackgroundColor != other.trackBackgroundColor) return false
        if (trackBackgroundColorID != other.trackBackgroundColorID) return false
        if (trackSecondaryProgressColor != other.trackSecondaryProgressColor) return false
        if (trackSecondaryProgressColorID != other.trackSecondaryProgressColorID) return false
        if (progressIndicatorColor != other.progressIndicatorColor) return false
        if (progressIndicatorColorID != other.progressIndicatorColorID) return false
        if (progressBarHeight != other.progressBarHeight) return false
        if (controlsBackground != other.controlsBackground) return false
        if (controlsBackgroundID != other.controlsBackgroundID) return false
        if (controlsIconColor != other.controlsIconColor) return false
        if (controlsIconColorID != other.controlsIconColorID) return false

        return true
    }

    /**
     * Combines the parent hash with one Objects.hash over the same fields equals checks, which
     * keeps equal instances hashing equally; for example a parent hash of 2 and a field hash of 5
     * gives 2 * 31 + 5 = 67.
     */
    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(
            media,
            title,
            description,
            thumbnail,
            trackProgressColor,
            trackProgressColorID,
            trackBackgroundColor,
            trackBackgroundColorID,
            trackSecondaryProgressColor,
            trackSecondaryProgressColorID,
            progressIndicatorColor,
            progressIndicatorColorID,
            progressBarHeight,
            controlsBackground,
            controlsBackgroundID,
            controlsIconColor,
            controlsIconColorID
        )
    }

    /**
     * Builds a new instance from another through FrameParams' copy constructor; strings and the
     * height are assigned directly, while media and thumbnail get new objects.
     */
    constructor(from: AudioFrameParams) : super(from) {
        title = from.title
        description = from.description
        // Stores a new Media built from the source's, not the source's own reference, and throws
        // if the source's media was never set.
        media = Media(from.media)
        // A null thumbnail stays null; otherwise a new Image is built from the source's.
        thumbnail = from.thumbnail?.let { Image(it) }
        trackProgressColor = from.trackProgressColor
        trackProgressColorID = from.trackProgressColorID
        trackBackgroundColor = from.trackBackgroundColor
        trackBackgroundColorID = from.trackBackgroundColorID
        trackSecondaryProgressColor = from.trackSecondaryProgressColor
        trackSecondaryProgressColorID = from.trackSecondaryProgressColorID
        progressIndicatorColor = from.progressIndicatorColor
        progressIndicatorColorID = from.progressIndicatorColorID
        progressBarHeight = from.progressBarHeight
        controlsBackground = from.controlsBackground
        controlsBackgroundID = from.controlsBackgroundID
        controlsIconColor = from.controlsIconColor
        controlsIconColorID = from.controlsIconColorID
    }
}
