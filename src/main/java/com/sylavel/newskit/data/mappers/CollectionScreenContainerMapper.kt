/*
 * Builds container parameters for a collection screen by taking the base mapper's result and
 * replacing its background colour and colour ID with the screen's collection metadata.
 */
package com.sylavel.newskit.data.mappers

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.ui.transform.ContainerMapper
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

open class CollectionScreenContainerMapper : ContainerMapper<CollectionScreen<*>>() {
    override fun map(
        screen: CollectionScreen<*>,
        theater: Theater<*, *>?,
        app: App<*>?
    ): ContainerParams {
        val container = super.map(screen, theater, app)
        // The cast is nullable, so missing metadata leaves both colour fields null, while metadata
        // of another type throws.
        val metadata = screen.metadata as CollectionScreenMetadata?
        container.backgroundColor = metadata?.backgroundColor
        container.backgroundColorID = metadata?.backgroundColorID
        return container
    }
}
