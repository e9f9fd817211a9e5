/*
 * A ContentEntry that carries an article's title, thumbnail, share URL, timestamps and labels,
 * with a copying constructor.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.base.ContentEntry

open class ArticleContentEntry : ContentEntry {
    companion object {
        const val ARTICLE_CONTENT_TYPE = "article"
    }

    var title: String? = null
    var thumbnail: Image? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var labels: List<String>? = null

    constructor() : super() { }

    /**
     * Copies the base fields through super, then rebuilds the thumbnail through Image's
     * constructor and the label list with toList; null stays null.
     */
    constructor(from: ArticleContentEntry) : super(from) {
        this.title = from.title

        this.thumbnail = from.thumbnail?.let{
            Image(it)
        }
        this.shareUrl = from.shareUrl
        this.createdAt = from.createdAt
        this.updatedAt = from.updatedAt
        this.labels = from.labels?.toList()
    }
}
