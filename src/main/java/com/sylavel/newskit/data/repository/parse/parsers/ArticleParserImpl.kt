/*
 * Reads a JSON theater of article screens with Gson and turns screens into Article objects, each
 * with a container built from that screen and falling back to theater-level values. Both parse and
 * parseList decode the stream into the configured theater class. They reject input that has no
 * screens, styles or layouts, then hand each chosen screen to articleScreenToArticle. parse keeps
 * only the first screen, while parseList converts them all in order.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

/**
 * theaterType is the concrete class Gson instantiates, so subclasses can supply their own theater
 * model.
 */
open class ArticleParserImpl(gson: Gson, open val theaterType: Class<out BaseArticleTheater<*, *>>) :
    BaseParser<Article>(gson), ArticleParser {

    override val type: Class<Article>
        get() = Article::class.java

    /**
     * Layouts, frame divider, style and background fall back to the theater value when the screen
     * leaves them null, while frames always come from the screen. For example, a screen with no
     * layouts but its own styles gets the theater's portrait and landscape layouts together with
     * its own style.
     */
    private fun articleScreenToArticle(screen: ArticleScreen<out ArticleMetadata>,
                                       theaterMetadata: ArticleMetadata?,
                                       theaterStyle: Style,
                                       theaterLayouts: Layouts): Article {
        val articleMetadata = screen.metadata
        val container = ContainerParams()
        container.frameLayouts = screen.layouts?.frameLayouts ?: theaterLayouts.frameLayouts
        container.style = screen.styles ?: theaterStyle
        container.backgroundColor = articleMetadata?.backgroundColor ?:
                theaterMetadata?.backgroundColor
        container.backgroundColorID = articleMetadata?.backgroundColorID ?:
                theaterMetadata?.backgroundColorID
        container.landscapeLayout = screen.layouts?.landscapeLayout ?:
                theaterLayouts.landscapeLayout
        container.portraitLayout = screen.layouts?.portraitLayout ?:
                theaterLayouts.portraitLayout
        container.frames = screen.frames
        container.framesDivider = screen.layouts?.framesDivider ?: theaterLayouts.framesDivider

        val article = Article()
        article.id = screen.id
        article.createdAt = articleMetadata?.createdAt
        article.updatedAt = articleMetadata?.updatedAt
        article.shareUrl = articleMetadata?.shareUrl
        article.thumbnail = articleMetadata?.thumbnail
        article.title = articleMetadata?.title
        // A single author becomes a one-element list, and a missing author leaves authors null
        // rather than empty.
        article.authors = articleMetadata?.author?.let {
            listOf(it)
        }
        article.vendorExtensions =
                articleMetadata?.vendorExtensions ?: theaterMetadata?.vendorExtensions
        // The object type is fixed to this literal regardless of what the input contains.
        article.obj = "article"
        article.articleMetadata = articleMetadata
        article.container = container

        return article
    }

    override fun parseList(input: InputStream): List<Article> {
        // The stream is read as UTF-8 whatever the platform's default charset is.
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
                as BaseArticleTheater<*, *>
        val screens = theater.screens
        // Styles and layouts are required at theater level because every screen may fall back to
        // them.
        if (screens.isNullOrEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }
        val theaterStyles =
                theater.styles ?: throw IllegalStateException("Null styles found.")
        val theaterLayouts =
                theater.layouts ?: throw IllegalStateException("Null layouts found.")
        // Produces one Article per screen, in the order the theater lists them.
        return screens.map {
            @Suppress("UNCHECKED_CAST")
            articleScreenToArticle(
                    it as ArticleScreen<out ArticleMetadata>,
                    theater.metadata as ArticleMetadata?,
                    theaterStyles,
                    theaterLayouts
            )
        }
    }

    override fun parse(input: InputStream): Article {
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
                as BaseArticleTheater<*, *>
        val screens = theater.screens
        if (screens.isNullOrEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }
        val theaterStyles =
                theater.styles ?: throw IllegalStateException("Null styles found.")
        val theaterLayouts =
                theater.layouts ?: throw IllegalStateException("Null layouts found.")
        // Only the first screen is converted, and any further screens are ignored.
        @Suppress("UNCHECKED_CAST")
        return articleScreenToArticle(
                screens[0] as ArticleScreen<out ArticleMetadata>,
                theater.metadata as ArticleMetadata?,
                theaterStyles,
                theaterLayouts
        )
    }
}
