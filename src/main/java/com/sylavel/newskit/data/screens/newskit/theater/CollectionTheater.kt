/*
 * Adds concrete screen and metadata types to the collection theater base, and supplies a
 * TheaterEntry that pairs this class with the "collection" key inherited from
 * BaseCollectionTheater.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.theaters.TheaterEntry
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

open class CollectionTheater : BaseCollectionTheater<
        CollectionTheater.CollectionTheaterScreenMetadata,
        CollectionTheaterMetadata> {
    constructor() : super()

    constructor(id: String, type: String) : super(id, type)

    constructor(from: CollectionTheater) : super(from)

    /**
     * Screens use CollectionScreenMetadata, while the theater itself uses
     * CollectionTheaterMetadata, so the two levels carry different metadata types.
     */
    open class CollectionTheaterScreenMetadata : CollectionScreen<CollectionScreenMetadata>()

    open class CollectionTheaterEntry : TheaterEntry<CollectionTheater> {

        override fun paramClass(): Class<CollectionTheater> = CollectionTheater::class.java

        // Returns "collection" from the base companion; the key and paramClass must stay aligned
        // with this class.
        override fun typeKey(): String = TYPE
    }
}
