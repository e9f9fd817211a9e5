/*
 * Frame parameters for a block quote: a Text style for the quote and an optional Divider, with
 * copying, equality and hashing on top of FrameParams.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class BlockQuoteFrameParams : FrameParams {

    var blockquote: Text? = null
    var divider: Divider? = null

    constructor() : super() { }

    /**
     * Both fields are rebuilt through their own constructors so the copy gets new instances; a
     * null field stays null.
     */
    constructor(from: BlockQuoteFrameParams) : super(from) {
        this.blockquote = from.blockquote?.let{ Text(it) }
        this.divider = from.divider?.let{ Divider(it) }
    }


    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is BlockQuoteFrameParams) return false
        if (!super.equals(other)) return false
        if (blockquote != other.blockquote) return false
        if (divider    != other.divider)    return false

        return true
    }

    override fun hashCode(): Int = super.hashCode() * 31 + Objects.hash(
        blockquote, divider)
}
