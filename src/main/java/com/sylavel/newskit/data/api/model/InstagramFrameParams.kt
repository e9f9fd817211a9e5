/*
 * Adds a post URL to the WebEmbedFrameParams base, extending its equality, its hash (base times 31
 * plus the url hash, 0 when null) and its copy constructor with that one field.
 */
package com.sylavel.newskit.data.api.model

open class InstagramFrameParams : WebEmbedFrameParams {
    var url: String? = null

    constructor(): super() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstagramFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int = super.hashCode() * 31 + (url?.hashCode() ?: 0)

    constructor(from: InstagramFrameParams) : super(from) {
        url = from.url
    }

}
