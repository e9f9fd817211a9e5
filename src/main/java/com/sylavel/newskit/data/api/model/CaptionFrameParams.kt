/*
 * Frame parameters holding one optional caption Text. Equality and hashing combine the FrameParams
 * state with the caption, and copying builds a new Text from the source's caption.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

open class CaptionFrameParams : FrameParams {

    var caption: Text? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is CaptionFrameParams)
            return false
        if (!super.equals(other))
            return false
        if (caption != other.caption) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null caption adds 0, so a frame without a caption hashes to the parent hash times 31.
        result = result * 31 + if (caption != null) caption.hashCode() else 0
        return result
    }

    constructor(from: CaptionFrameParams) : super(from) {
        val caption = from.caption
        this.caption = if (caption != null) Text(caption) else null
    }
}
