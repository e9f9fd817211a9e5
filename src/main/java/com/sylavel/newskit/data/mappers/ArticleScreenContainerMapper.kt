/*
 * Builds container parameters for an article screen by taking the base mapper's result and
 * replacing its background colour and colour ID with the screen's article metadata.
 */
package com.sylavel.newskit.data.mappers

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

open class ArticleScreenContainerMapper : ContainerMapper<ArticleScreen<*>>() {
    override fun map(
        screen: ArticleScreen<*>,
        theater: Theater<*, *>?,
        app: App<*>?
    ): ContainerParams {
        val container = super.map(screen, theater, app)
        // The cast is nullable, so missing metadata leaves both colour fields null, but metadata
        // of another type throws.
        val metadata = screen.metadata as ArticleMetadata?
        container.backgroundColor = metadata?.backgroundColor
        container.backgroundColorID = metadata?.backgroundColorID
        return container
    }
}
