/*
 * Stored metadata entry that also records the topic it belongs to.
 */
package com.news.screens.repository.local.metadata

open class FollowMetadata : StoredMetadata {
    var topic: String? = null

    constructor() : super()

    constructor(id: String, topic: String) : super(id) {
        this.topic = topic
    }
}
