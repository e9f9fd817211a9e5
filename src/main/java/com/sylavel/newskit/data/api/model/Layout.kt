/*
 * Pairs a layout type with an optional configuration, which the copy constructor copies rather
 * than shares.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Layout : Serializable {
    var type: String? = null
    var configuration: LayoutConfiguration? = null
    
    constructor() {}

    constructor(from: Layout) {
        type = from.type
        configuration = from.configuration?.let { LayoutConfiguration(it) }
    }
}
