/*
 * Holds the parameters of a GIF frame: an optional caption and image, plus autoplay and looping
 * flags read from the JSON keys "autoplay" and "looping". Equality and hashing extend the
 * FrameParams base result with these four fields. The copy constructor builds new Text and Image
 * objects from the source rather than sharing them.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class GifFrameParams : FrameParams {
    var caption: Text? = null
    var image: Image? = null
    @SerializedName("autoplay")
    var isAutoPlay = false
    @SerializedName("looping")
    var isLooping = false

    constructor(): super() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GifFrameParams) return false
        // Returns false when the inherited FrameParams fields differ, before any of the four own
        // fields is compared.
        if (!super.equals(other)) return false

        if (caption != other.caption) return false
        if (image != other.image) return false
        if (isAutoPlay != other.isAutoPlay) return false
        if (isLooping != other.isLooping) return false

        return true
    }

    /**
     * The base hash is multiplied by 31 and then the hash of the four own fields is added, so the
     * hash covers the same parts that equals compares.
     */
    override fun hashCode(): Int =
            super.hashCode() * 31 +
                    Objects.hash(
                            caption,
                            image,
                            isAutoPlay,
                            isLooping
                    )

    constructor(from: GifFrameParams) : super(from) {
        caption = from.caption?.let { Text(it) }
        image = from.image?.let { Image(it) }
        isAutoPlay = from.isAutoPlay
        isLooping = from.isLooping
    }

}
