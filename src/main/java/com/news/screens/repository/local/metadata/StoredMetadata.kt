package com.news.screens.repository.local.metadata

import java.io.Serializable

/**
 * The id under which an item is kept in a local store.
 */
open class StoredMetadata : Serializable {
    var id: String? = null

    constructor()

    constructor(id: String?) {
        this.id = id
    }
}
