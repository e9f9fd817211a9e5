/*
 * Base for actions that run against a frame view holder, keyed by an identifier. Equality and
 * hashing rest only on identifier, so actions of different subclasses with the same identifier
 * compare equal.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

abstract class Action : Serializable, Verifiable {

    lateinit var identifier: String

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is Action)
            return false
        if (this.identifier != other.identifier)
            return false
        return true
    }

    override fun hashCode(): Int {
        // identifier must be assigned first, or this lateinit read throws.
        return identifier.hashCode() * 31
    }

    abstract fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>)

}
