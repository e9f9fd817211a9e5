/*
 * Holds the body Text for the body screen component on top of the shared frame params, with
 * equality that also requires the base params to match.
 */
package com.news.screens.models.frames

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

/**
 * These are the params used for the body screen component
 */
open class BodyFrameParams : FrameParams {
    // The body of the screen
    lateinit var body: Text

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BodyFrameParams) {
            return false
        }
        if (!super.equals(other)) {
            return false
        }
        return this.body == other.body
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + this.body.hashCode()
        return result
    }

    /**
     * Passes the source to the base copy constructor, then builds a new Text from from.body, which
     * throws if the source's body was never assigned.
     */
    constructor(from: BodyFrameParams) : super(from) {
        this.body = Text(from.body)
    }

    constructor()
}
