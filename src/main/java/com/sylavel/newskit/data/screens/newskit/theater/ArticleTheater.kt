/*
 * Adds concrete screen and metadata types to the article theater base, and supplies a TheaterEntry
 * that pairs this class with the "article" type key.
 */
package com.sylavel.newskit.data.screens.newskit.theater

import com.news.screens.theaters.TheaterEntry
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class ArticleTheater : BaseArticleTheater<
                ArticleTheater.ArticleScreenMetadata,
                ArticleMetadata> {

    constructor() : super()

    constructor(id: String, type: String) : super(id, type)

    constructor(from: ArticleTheater) : super(from)

    open class ArticleScreenMetadata : ArticleScreen<ArticleMetadata>()

    open class ArticleTheaterEntry : TheaterEntry<ArticleTheater> {

        override fun paramClass(): Class<ArticleTheater> = ArticleTheater::class.java

        // TYPE comes from the BaseArticleTheater companion, so this entry reports "article";
        // editing that constant changes the key here as well.
        override fun typeKey(): String = TYPE

    }

}
