/*
 * ExpandableFrameParams describes a container frame made of a top frame and a collapsible frame,
 * toggled by a given event and optionally expanded at start. It exposes both frames as its child
 * frames, and its equals and hashCode extend the parent's results with these four fields.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.Event
import com.news.screens.models.base.FrameParams

import java.util.Objects

open class ExpandableFrameParams : ContainerFrameParams {


    @SerializedName("expandedByDefault")
    var isExpandedByDefault: Boolean = false
    lateinit var expandOn: Event
    lateinit var collapsibleFrame: FrameParams
    lateinit var topFrame: FrameParams

    /**
     * The order is fixed, top first and then collapsible, and reading this before both lateinit
     * frames are set throws.
     */
    override val childFrames: List<FrameParams>
        get() = listOf(topFrame, collapsibleFrame)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpandableFrameParams) return false
        if (!super.equals(other)) return false

        if (topFrame != other.topFrame) return false
        if (collapsibleFrame != other.collapsibleFrame) return false
        if (expandOn != other.expandOn) return false
        if (isExpandedByDefault != other.isExpandedByDefault) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Starting from super.hashCode matches equals, which also checks super first, so objects
        // that compare equal also hash alike.
        result = 31 * result + Objects.hash(topFrame, collapsibleFrame, expandOn, isExpandedByDefault)
        return result
    }

    constructor()

    /**
     * Copying needs all three lateinit fields set on the source, or it throws. The top and
     * collapsible frames may be any FrameParams subtype, so the copy shares them with the source.
     */
    constructor(from: ExpandableFrameParams) : super(from) {
        topFrame = from.topFrame
        collapsibleFrame = from.collapsibleFrame
        expandOn = Event(from.expandOn)
        isExpandedByDefault = from.isExpandedByDefault
    }
}
