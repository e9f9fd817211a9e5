/*
 * Extends the image frame params with an optional not-clickable flag, which the copy constructor
 * copies and which equality and hashing both include.
 */
package com.wellarex.nypost.frames.params

import com.sylavel.newskit.data.api.model.ImageFrameParams
import java.util.Objects

class NYPImageFrameParams : ImageFrameParams {

    private var notClickable: Boolean? = null

    constructor() : super()

    constructor(from: NYPImageFrameParams) : super(from) {
        notClickable = from.notClickable
    }

    override fun equals(other: Any?): Boolean {
        // Identity returns true at once; otherwise the other object must match the superclass
        // check plus caption, credit, image and the flag.
        return other is NYPImageFrameParams && this === other || other is NYPImageFrameParams && super.equals(other) && caption == other.caption && credit == other.credit && image == other.image && notClickable == other.notClickable
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(caption, credit, image, notClickable)
    }

    fun isClickeable(): Boolean {
        // A null flag counts as clickable, so only an explicit true disables clicks.
        return if (notClickable != null) !notClickable!! else true
    }

}
