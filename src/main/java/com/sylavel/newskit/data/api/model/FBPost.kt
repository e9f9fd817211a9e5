/*
 * FBPost is a serializable pair of user and id strings, compared field by field in equals and
 * hashCode, with a copy constructor that copies both.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable
import java.util.Objects

open class FBPost : Serializable {


    var user: String? = null
    var id: String? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FBPost) return false

        if (id != other.id) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(id, user)
    }

    constructor(from: FBPost) {
        id = from.id
        user = from.user
    }
}
