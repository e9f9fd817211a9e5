/*
 * Record of a content entry's type, id and priority, with value equality over all three fields and
 * a copy constructor. None of its fields is lateinit, so a fresh instance can be compared and
 * hashed without throwing.
 */
package com.news.screens.models.base

import java.io.Serializable
import java.util.Objects

open class ContentEntry : Serializable {

    var type: String? = null
    var id: String? = null
    /**
     * Defaults to zero; nothing in this class orders entries by priority.
     */
    var priority: Int = 0

    constructor()
    @Suppress("CopyConstructorMissesField") constructor(from: ContentEntry) {
        type = from.type
        id = from.id
        priority = from.priority
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ContentEntry)
            return false
        if (this.type != other.type)
            return false
        if (this.id != other.id)
            return false
        if (this.priority != other.priority)
            return false
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(type, id, priority)
    }

}
