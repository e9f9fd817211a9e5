/*
 * Turns an article from one of three sources into one Gson-serialisable metadata record: an API
 * Article, a loaded ArticleScreen, or frame parameters. Each constructor fills only the fields its
 * source provides, and every other field stays null.
 */
package com.sylavel.newskit.ui.article

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.local.metadata.StoredMetadata
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class StoredArticleMetadata : StoredMetadata {
    /**
     * The JSON key is "object", which Kotlin reserves as a keyword.
     */
    @SerializedName("object")
    var obj: String? = null

    var articleTypeKey: String? = null
    var authors: List<String>? = null
    var thumbnailUrl: String? = null
    var shareUrl: String? = null
    var title: String? = null
    var label: String? = null
    var excerpt: String? = null
    var theater: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null

    constructor() : super()

    constructor(id: String) : super(id)

    constructor(article: Article) : super() {
        id = article.id
        obj = article.obj
        title = article.title
        // The first entry of labels wins. The single label is used when labels is null or empty.
        // Example: labels ["World"] and label "News" give "World".
        label = article.labels?.firstOrNull() ?: article.label
        // The nested thumbnail URL is used first, with the flat thumbnailUrl as the fallback.
        thumbnailUrl = article.thumbnail?.url ?: article.thumbnailUrl
        shareUrl = article.shareUrl
        createdAt = article.createdAt
        updatedAt = article.updatedAt
    }

    constructor(screen: ArticleScreen<*>) : super() {
        id = screen.id
        obj = "article"
        // Without screen metadata, only id and obj are set.
        screen.metadata?.let { metadata ->
            title = metadata.title
            thumbnailUrl = metadata.thumbnail?.url
            shareUrl = metadata.shareUrl
            createdAt = metadata.createdAt
            updatedAt = metadata.updatedAt
        }
    }

    constructor(params: ArticleFrameParams) : super() {
        id = params.articleId
        obj = "article"
        title = params.title?.text
        articleTypeKey = params.type
        label = params.label?.text
        thumbnailUrl = params.image?.url
        shareUrl = params.shareUrl
        // The frame's date text is stored as updatedAt, and createdAt stays null.
        updatedAt = params.date?.text
    }
}
