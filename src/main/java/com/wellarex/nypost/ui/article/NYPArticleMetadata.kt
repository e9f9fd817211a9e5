/*
 * Holds article data for bookmarking, built either from a stored bookmark's frame params or from a
 * loaded article screen. The first path fixes the style and copies image data and date text, while
 * the second copies fields from the screen's NYP metadata. Small query methods then answer from
 * these fields.
 */
package com.wellarex.nypost.ui.article

import com.news.screens.models.ImageData
import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.wellarex.nypost.frames.params.NYPBookmarkedArticleFrameParams
import com.wellarex.nypost.frames.params.SportsPlusPaywallParams
import com.wellarex.nypost.models.CommentsMetadata
import com.wellarex.nypost.models.NYPArticleScreen
import com.wellarex.nypost.models.NYPArticleMetadata as NYPArticleModelMetadata

class NYPArticleMetadata : StoredArticleMetadata {
    /**
     * The single date text fills both createdAt and updatedAt; with no date, neither is touched
     * here.
     */
    constructor(articleFrameParams: NYPBookmarkedArticleFrameParams) : super(articleFrameParams) {
        bookmarkStyle = "nyp-headline-gallery"
        imageData = articleFrameParams.imageData
        articleFrameParams.date?.let {
            createdAt = it.text
            updatedAt = it.text
        }
    }

    constructor(article: ArticleScreen<*>) : super(article) {
        (article.metadata as NYPArticleModelMetadata?)?.let { metadata ->
            bookmarkStyle = metadata.bookmarkStyle
            label = metadata.label
            titleInfoPodcast = metadata.titleInfoPodcast
            infoPodcast = metadata.infoPodcast
            cursor = metadata.cursor
            comments = metadata.comments
            paywallFrame = metadata.paywallFrame
            isPremiumArticle = metadata.sportsPlusPremium
        }
        // Only an NYPArticleScreen supplies a representative frame; any other screen leaves it
        // null.
        representativeFrame = (article as? NYPArticleScreen)?.representativeFrame
    }

    /**
     * Property initialisers run before either constructor body, so these defaults never overwrite
     * what the constructors assign.
     */
    @JvmField
    var bookmarkStyle: String? = null
    var infoPodcast: String? = null
    var titleInfoPodcast: String? = null
    var paywallFrame: SportsPlusPaywallParams? = null
    @JvmField
    var imageData: ArrayList<ImageData>? = null
    var isPremiumArticle: Boolean = false
    var representativeFrame : FrameParams? = null

    var cursor: String? = null
    var comments: CommentsMetadata? = null

    fun areCommentsEnabled() = comments?.enabled ?: false

    fun getCommentsTitle() = comments?.prompt

    fun isInfoPodcastPresent() = infoPodcast != null && titleInfoPodcast != null

    fun showBookmark() = bookmarkStyle != null
}
