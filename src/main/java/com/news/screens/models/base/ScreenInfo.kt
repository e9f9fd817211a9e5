/*
 * Holds a screen id and its following domains, with reads turning null into an empty string or an
 * empty list.
 */
package com.news.screens.models.base

import java.io.Serializable

open class ScreenInfo() : Serializable {

    var id: String? = null
        get() = field ?: ""

    var followingDomains: List<String>? = null
        get() = field ?: emptyList()

    /**
     * Copy constructor
     */
    constructor(from: ScreenInfo) : this() {
        // Values are read through the getters, so a copy never holds null.
        id = from.id
        followingDomains = from.followingDomains?.toMutableList()
    }
}
