/*
 * Carries the URL and inline flag of a Hulu embed frame on top of the FrameParams base, with
 * equality, hashing and copying extended to both fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

open class HuluFrameParams : FrameParams {
    var url: String? = null
    var inline = false

    constructor(): super() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HuluFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (inline != other.inline) return false

        return true
    }

    /**
     * Folds the base hash, then url (0 when null), then inline, multiplying by 31 before each
     * step.
     */
    override fun hashCode(): Int =
            (super.hashCode() * 31 + (url?.hashCode() ?: 0)) * 31 +
                    inline.hashCode()

    constructor(from: HuluFrameParams) : super(from) {
        url = from.url
        inline = from.inline
    }

}
