/*
 * FollowFrameParams extends FrameParams with a display name, a domain and a value; equality and
 * hashing chain to the parent, then cover these three fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

import java.util.Objects

open class FollowFrameParams : FrameParams {

    var name: Text? = null
    var domain: String? = null
    var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowFrameParams) return false
        if (!super.equals(other)) return false

        if (name != other.name) return false
        if (domain != other.domain) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + Objects.hash(name, domain, value)
        return result
    }

    constructor()

    constructor(from: FollowFrameParams) : super(from) {
        // The name gets a new Text built from the source's, so the copy holds a different Text
        // instance, while the two strings are copied as references.
        name = from.name?.let { Text(it) }
        domain = from.domain
        value = from.value
    }
}
