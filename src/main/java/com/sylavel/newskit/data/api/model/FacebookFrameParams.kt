/*
 * FacebookFrameParams adds a display type and a URL to FrameParams; equals and hashCode first
 * defer to the parent and then fold in these two strings, and the copy constructor lets the parent
 * copy its own fields before setting them.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams

import java.util.Objects

open class FacebookFrameParams : FrameParams {


    var displayType: String? = null
    var url: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FacebookFrameParams) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (displayType != other.displayType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(url, displayType)
        return result
    }

    constructor()

    constructor(from: FacebookFrameParams) : super(from) {
        url = from.url
        displayType = from.displayType
    }
}
