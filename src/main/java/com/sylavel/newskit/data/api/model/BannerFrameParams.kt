/*
 * Frame parameters for a banner: an image plus a Target made of a type and a URL. The copying
 * constructor rebuilds both through their own constructors, and the image URL is reported through
 * ImagesOwner.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ImagesOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import java.io.Serializable
import java.util.Objects

open class BannerFrameParams : FrameParams, ImagesOwner {

    var image: Image? = null
    var target: Target? = null

    constructor() : super() { }

    constructor(from: BannerFrameParams) : super(from) {
        this.image  = from.image?.let{ Image(it) }
        this.target = from.target?.let{ Target(it) }
    }

    override fun getImageUrls(): List<String> = image ?.let{listOf(it.url)} ?: emptyList()

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is BannerFrameParams) return false
        if (!super.equals(other)) return false
        if (image  != other.image)  return false
        if (target != other.target) return false

        return true
    }

    /**
     * Hashes image and target only, which still gives equal objects equal hashes, since equals
     * requires both to match.
     */
    override fun hashCode(): Int = Objects.hash(image, target)


    /**
     * Link target of the banner; two targets are equal when type and url both match, and hashCode
     * uses the same pair.
     */
    open class Target : Serializable {
        var type: TargetType? = null
        var url: String? = null

        constructor() { }

        constructor(from: Target) {
            this.type = from.type
            this.url = from.url
        }

        override fun equals(other: Any?): Boolean
        {
            if (this === other) return true
            if (other !is Target) return false
            if (type != other.type) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int = Objects.hash(type, url)
    }
}
