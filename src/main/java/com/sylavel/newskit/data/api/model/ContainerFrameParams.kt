/*
 * An abstract base for frames that contain child frames, each subclass supplying childFrames.
 * Equality and hashing include the child list on top of the FrameParams state. getScreenIds
 * gathers the screen ids of every child that is itself a ScreenOwner.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.FrameParams

abstract class ContainerFrameParams : FrameParams,
    ScreenOwner {

    protected abstract val childFrames: List<FrameParams>

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContainerFrameParams) return false
        if (!super.equals(other)) {
            return false
        }
        // The result is true exactly when the two child lists are equal.
        return (childFrames != other.childFrames) == false
    }

    /**
     * Children that are not ScreenOwners contribute an empty set. For example, children with ids
     * {"s1","s2"}, none, and {"s2"} give {"s1","s2"}.
     */
    override fun getScreenIds(): Set<String> {
        return childFrames
            .map { (it as? ScreenOwner)
                ?.getScreenIds()
                ?: setOf() }
            .flatten()
            .toSet()
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + childFrames.hashCode()
    }

    /**
     * Only the parent state is copied here, because childFrames comes from the subclass.
     */
    constructor(from: ContainerFrameParams) : super(from)
}
