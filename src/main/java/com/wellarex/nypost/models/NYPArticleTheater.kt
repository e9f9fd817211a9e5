/*
 * Article theater typed to NYPArticleScreen and NYPArticleMetadata, with optional redesign styles
 * and a TypeRegistry entry.
 */
package com.wellarex.nypost.models

import com.news.screens.models.styles.Style
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater

class NYPArticleTheater : BaseArticleTheater<NYPArticleScreen, NYPArticleMetadata> {
    var redesignStyles: Style? = null

    /**
     * Pairs the label "article" with NYPArticleTheater, so the registry can map that label to this
     * class.
     */
    class ArticleTheaterEntry : TypeRegistry.Entry<NYPArticleTheater> {
        override fun getLabel(): String = "article"
        override fun getType(): Class<NYPArticleTheater> = NYPArticleTheater::class.java
    }

    constructor() : super()

    /**
     * Prints the fully qualified class name followed by id and type.
     */
    override fun toString(): String = "${NYPArticleTheater::class.java.name} - id: $id type: $type"

    constructor(from: NYPArticleTheater) : super(from)
}
