/*
 * Frame parameters for an article teaser: the article it links to, its image, text styles, label
 * position, divider and bookmark flag. As a ScreenOwner it reports the linked article id as its
 * only screen, and as an ImagesOwner it reports the image URL. The copying constructor, equals and
 * hashCode all cover the same thirteen fields on top of those of FrameParams.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.frames.ImagesOwner
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text
import java.util.Objects

open class ArticleFrameParams : FrameParams, ScreenOwner, ImagesOwner {

    var articleId: String? = null
    var shareUrl: String? = null
    var style: String? = null
    var image: Image? = null
    var labelInset: Padding? = null
    var labelPlacement: LabelPlacement? = null
    var title: Text? = null
    var label: Text? = null
    var date: Text? = null
    var byline: Text? = null
    var summary: Text? = null

    var dividerConfiguration: DividerConfiguration? = null

    /**
     * Read from the JSON key showBookmark rather than from the property name.
     */
    @SerializedName("showBookmark")
    var isShowBookmark: Boolean = false

    constructor() : super() { }

    constructor(from: ArticleFrameParams) : super(from) {
        this.articleId = from.articleId
        this.shareUrl  = from.shareUrl
        this.style     = from.style
        this.image     = from.image?.let{ Image(it) }
        this.labelInset = from.labelInset?.let { Padding(it) }
        this.labelPlacement = from.labelPlacement
        this.title     = from.title?.let{Text(it)}
        this.label     = from.label?.let{Text(it)}
        this.date      = from.date?.let{Text(it)}
        this.byline    = from.byline?.let{Text(it)}
        this.summary   = from.summary?.let{Text(it)}
        this.dividerConfiguration = from.dividerConfiguration ?.let{DividerConfiguration(it)}
        this.isShowBookmark = from.isShowBookmark
    }

    /**
     * Yields a one-element list with the image's URL, or an empty list when there is no image.
     */
    override fun getImageUrls(): List<String> = image ?.let{listOf(it.url)} ?: emptyList()
    /**
     * Throws IllegalStateException when articleId is null, so callers must only ask for screen ids
     * once an article id is set; otherwise it returns a set holding just that id.
     */
    override fun getScreenIds(): Set<String> = articleId?.let{setOf(it)} ?: throw IllegalStateException("screenIds called with a null articleId")

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is ArticleFrameParams) return false
        if (!super.equals(other)) return false
        if (articleId               != other.articleId)               return false
        if (shareUrl                != other.shareUrl)                return false
        if (style                   != other.style)                   return false
        if (image                   != other.image)                   return false
        if (labelInset              != other.labelInset)              return false
        if (labelPlacement          != other.labelPlacement)          return false
        if (title                   != other.title)                   return false
        if (label                   != other.label)                   return false
        if (date                    != other.date)                    return false
        if (byline                  != other.byline)                  return false
        if (summary                 != other.summary)                 return false
        if (dividerConfiguration    != other.dividerConfiguration)    return false
        if (isShowBookmark          != other.isShowBookmark)          return false

        return true
    }

    /**
     * Starts from the base hash times 31 and adds a hash of the same fields equals compares, so
     * equal objects get equal hashes as long as the base class keeps that rule.
     */
    override fun hashCode(): Int = super.hashCode() * 31 + Objects.hash(
        articleId,
        shareUrl, style, image, labelInset, labelPlacement, title,
        label, date, byline, summary, dividerConfiguration, isShowBookmark)

    /**
     * Corner where the label is placed; each constant is read from JSON under its own name.
     */
    enum class LabelPlacement {
        @SerializedName("TopLeft") TopLeft,
        @SerializedName("TopRight") TopRight,
        @SerializedName("BottomLeft") BottomLeft,
        @SerializedName("BottomRight") BottomRight
    }
}
