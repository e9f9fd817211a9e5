/*
 * Read-only collection theater metadata; BaseNewskitApp returns its collections as the menu.
 */
package com.sylavel.newskit.data.screens.newskit.metadata

import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.VendorExtensions

import java.io.Serializable

open class CollectionTheaterMetadata(
    val collections: List<MenuItem>?,
    val vendorExtensions: VendorExtensions?
) : Serializable {
    constructor() : this(null, null)
    /**
     * The copy gets a new collections list, but it shares the MenuItems and vendorExtensions.
     */
    constructor(from: CollectionTheaterMetadata) : this(
        from.collections?.toMutableList(),
        from.vendorExtensions)

}
