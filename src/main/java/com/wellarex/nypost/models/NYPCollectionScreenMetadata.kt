/*
 * Adds a paging cursor, a section name and podcast strings to CollectionScreenMetadata, with a
 * copy constructor.
 */
package com.wellarex.nypost.models

import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

class NYPCollectionScreenMetadata : CollectionScreenMetadata {

    var cursor: String? = null
    var sectionName: String? = null
    var titleInfoPodcast: String? = null
    var infoPodcast: String? = null

    constructor() : super()
    /**
     * Calls the superclass copy with from, then copies all four extra fields.
     */
    constructor(from: NYPCollectionScreenMetadata) : super(from) {
        this.cursor = from.cursor
        this.sectionName = from.sectionName
        this.titleInfoPodcast = from.titleInfoPodcast
        this.infoPodcast = from.infoPodcast
    }
}
