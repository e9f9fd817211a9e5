/*
 * Describes a frame that links to the next article: the target article id plus optional button,
 * label, title, headline and byline texts, an image and a divider. As a ScreenOwner it reports
 * that article id as the single screen it points to. The copy constructor, equals and hashCode
 * each defer to FrameParams first and then handle these eight fields.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.util.Objects

open class NextArticleFrameParams : FrameParams, ScreenOwner {
    lateinit var articleId: String
    var buttonText: Text? = null
    var label: Text? = null
    var title: Text? = null
    var headline: Text? = null
    var byline: Text? = null
    var image: Image? = null
    var divider: Divider? = null

    /**
     * Leaves articleId unset, so getScreenIds, equals, hashCode and copying throw until it is
     * assigned.
     */
    constructor()

    constructor(articleId: String) {
        this.articleId = articleId
    }

    /**
     * Copy constructor
     */
    constructor(from: NextArticleFrameParams) : super(from) {
        articleId = from.articleId
        buttonText = from.buttonText?.let(::Text)
        label = from.label?.let(::Text)
        title = from.title?.let(::Text)
        headline = from.headline?.let(::Text)
        byline = from.byline?.let(::Text)
        image = from.image?.let(::Image)
        divider = from.divider?.let(::Divider)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextArticleFrameParams) return false
        // The fields held by FrameParams must match before this class's own fields are compared.
        if (!super.equals(other)) return false
        if (articleId != other.articleId) return false
        if (buttonText != other.buttonText) return false
        if (label != other.label) return false
        if (title != other.title) return false
        if (headline != other.headline) return false
        if (byline != other.byline) return false
        if (image != other.image) return false
        if (divider != other.divider) return false
        return true
    }

    /**
     * Returns a one-element set; for example, an articleId of a1 gives the set {a1}.
     */
    override fun getScreenIds(): Set<String> = setOf(articleId)

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Mixes the FrameParams hash with this class's fields. For example, a super hash of 7 and
        // a field hash of 100 give 31 * 7 + 100 = 317.
        result = 31 * result + Objects.hash(
                articleId,
                buttonText,
                label,
                title,
                headline,
                byline,
                image,
                divider
        )
        return result
    }
}
