/*
 * Reads a JSON theater of collection screens with Gson and turns screens into Collection objects
 * carrying a prepared container, metadata and paging cursor. parse and parseList decode the stream
 * into the configured theater class and reject input lacking screens, styles or layouts. They cast
 * the theater metadata once and pass each chosen screen to collectionScreenToCollection, which
 * subclasses may override. parse converts only the first screen, while parseList converts all of
 * them in order.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.SearchResultCursors
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

open class CollectionParserImpl(
    gson: Gson,
    open val theaterType: Class<out BaseCollectionTheater<*, *>>
) : BaseParser<Collection>(gson), CollectionParser {

    override val type: Class<Collection>
        get() = Collection::class.java

    /**
     * Gathers screen IDs from frames that implement ScreenOwner, skipping null and other frames.
     * For example, frame A owning s1 and s2, a plain frame, then frame B owning s3 give s1, s2, s3
     * in that order.
     */
    private fun getContentsFromFrames(frames: List<FrameParams?>): List<String> = frames
        .mapNotNull { it as? ScreenOwner }
        .flatMap { it.screenIds }

    /**
     * Unlike the article conversion, the background colour and colour ID here come only from
     * screen metadata, with no theater fallback. Layouts, divider and style still fall back to
     * theater values when the screen leaves them null.
     */
    open fun collectionScreenToCollection(
        screen: CollectionScreen<out CollectionScreenMetadata>,
        theaterMetadata: CollectionTheaterMetadata?,
        theaterStyle: Style,
        theaterLayouts: Layouts
    ): Collection {
        val container = ContainerParams()
        container.screenIds = getContentsFromFrames(screen.frames)
        container.frameLayouts = screen.layouts?.frameLayouts ?: theaterLayouts.frameLayouts
        container.style = screen.styles ?: theaterStyle
        container.backgroundColor = screen.metadata?.backgroundColor
        container.backgroundColorID = screen.metadata?.backgroundColorID
        container.portraitLayout = screen.layouts?.portraitLayout ?: theaterLayouts.portraitLayout
        container.landscapeLayout = screen.layouts?.landscapeLayout ?: theaterLayouts.landscapeLayout
        container.frames = screen.frames
        container.framesDivider = screen.layouts?.framesDivider ?: theaterLayouts.framesDivider

        val collection = Collection()
        collection.id = screen.id
        // Object type, name and metadata stay null when the screen has no metadata, and vendor
        // extensions then come from the theater metadata.
        collection.obj = screen.metadata?.obj
        collection.vendorExtensions =
            screen.metadata?.vendorExtensions ?: theaterMetadata?.vendorExtensions
        collection.name = screen.metadata?.name
        collection.metadata = screen.metadata
        collection.theaterMetadata = theaterMetadata
        collection.container = container
        // A cursors object is always created. A null nextPage just leaves its after value null
        // rather than making cursors null.
        collection.cursors = SearchResultCursors().apply {
            after = screen.nextPage
        }
        return collection
    }

    override fun parseList(input: InputStream): List<Collection> {
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
                as BaseCollectionTheater<*, *>
        val screens = theater.screens
        // Styles and layouts are mandatory here because each screen can fall back to them.
        if (screens.isNullOrEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }
        val theaterStyles =
                theater.styles ?: throw IllegalStateException("Null styles found.")
        val theaterLayouts =
                theater.layouts ?: throw IllegalStateException("Null layouts found.")
        // The theater metadata is cast once and shared by every converted screen.
        val theaterMetadata = theater.metadata as CollectionTheaterMetadata?
        return screens.map {
            @Suppress("UNCHECKED_CAST")
            collectionScreenToCollection(
                it as CollectionScreen<out CollectionScreenMetadata>,
                theaterMetadata,
                theaterStyles,
                theaterLayouts
            )
        }
    }

    override fun parse(input: InputStream): Collection {
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
                as BaseCollectionTheater<*, *>
        val screens = theater.screens
        if (screens.isNullOrEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }
        val theaterStyles =
                theater.styles ?: throw IllegalStateException("Null styles found.")
        val theaterLayouts =
                theater.layouts ?: throw IllegalStateException("Null layouts found.")
        val theaterMetadata = theater.metadata as CollectionTheaterMetadata?
        @Suppress("UNCHECKED_CAST")
        return collectionScreenToCollection(
            screens.first() as CollectionScreen<out CollectionScreenMetadata>,
            theaterMetadata,
            theaterStyles,
            theaterLayouts
        )
    }
}
