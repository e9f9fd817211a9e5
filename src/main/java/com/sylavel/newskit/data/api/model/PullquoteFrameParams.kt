/*
 * Carries a pullquote frame's optional quote text and the id of a mark text style on top of
 * FrameParams. Its copy constructor, equals and hashCode all include the base fields first.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class PullquoteFrameParams : FrameParams {
    var pullquote: Text? = null
    var markTextStyleID: String? = null
        /**
         * Code outside this class can read this property but not assign it. In the shown code,
         * only the copy constructor sets it.
         */
        private set

    constructor()

    /**
     * Copy constructor
     */
    constructor(from: PullquoteFrameParams) : super(from) {
        pullquote = from.pullquote?.let(::Text)
        markTextStyleID = from.markTextStyleID
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PullquoteFrameParams) return false
        if (!super.equals(other)) return false
        if (pullquote != other.pullquote) return false
        if (markTextStyleID != other.markTextStyleID) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Combines the base hash with both fields, and Objects.hash counts a null field as 0.
        result = 31 * result + Objects.hash(pullquote, markTextStyleID)
        return result
    }
}
