/*
 * Builds the collection screen that lists saved articles, with every step given a default body in
 * the interface so an implementer can override any part. createCollectionScreen runs frameMapper
 * over the bookmark manager and attaches layouts, a white background and the default style. When
 * the mapper yields nothing, it substitutes a single empty-bookmarks frame. NYPBookmarkManager
 * asks this builder for its screen, and the mapper calls back into that manager to turn each
 * stored item into a frame.
 */
package com.wellarex.nypost.ui.bookmark

import com.annimon.stream.Collectors
import com.annimon.stream.Stream
import com.news.screens.models.base.FrameList
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Height
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Margin
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.wellarex.nypost.frames.params.EmptyBookmarksFrameParams
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.ui.article.NYPArticleMetadata

interface BookmarkCollectionBuilder {
    fun createEmptyBookmarksParams(): EmptyBookmarksFrameParams {
        return EmptyBookmarksFrameParams().apply {
            portraitLayoutID = "default"
            landscapeLayoutID = "default"
            height = Height("100ch")
            ignoreContainerMargin = true
            type = "empty_bookmarks"
        }
    }

    /**
     * Keeps only NYPArticleMetadata items and drops any other type without notice. Each read
     * returns a new lambda.
     */
    val frameMapper: (NYPBookmarkManager) -> List<FrameParams>
        get() = {
            Stream.of(it.getItems())
                .filter { articleMetadata ->
                    articleMetadata is NYPArticleMetadata
                }
                .map { articleMetadata ->
                    it.createBookmarkedFrameFromMetadata(articleMetadata as NYPArticleMetadata)
                }
                .collect(Collectors.toList()) as List<FrameParams>
        }

    /**
     * The getter builds a new Layouts on every read, so separate screens never share one mutable
     * instance.
     */
    val layouts: Layouts
        get() = Layouts().apply {
            framesDivider = createFramesDivider()
            landscapeLayout = ContainerLayout().apply {
                columns = 1
                margins = Margin().apply {
                    left = 100
                    right = 100
                }
            }
        }

    fun createDefaultScreen(nypBookmarkManager: NYPBookmarkManager): CollectionScreen<CollectionScreenMetadata> {
        return createCollectionScreen(
            nypBookmarkManager
        )
    }

    /**
     * The defaults are read from this.layouts and this.frameMapper at each call, so an implementer
     * that overrides those properties also changes createDefaultScreen.
     */
    fun createCollectionScreen(
        nypBookmarkManager: NYPBookmarkManager,
        layouts: Layouts = this.layouts,
        frameMapper: (NYPBookmarkManager) -> List<FrameParams> = this.frameMapper
    ) =
        CollectionScreen<CollectionScreenMetadata>(
            "saved-articles",
            frameMapper(nypBookmarkManager)
        ).also { screen ->
            screen.layouts = layouts
            screen.metadata = CollectionScreenMetadata().apply {
                backgroundColorID = "white"
            }

            // With no NYPArticleMetadata items, the mapped list is empty and is replaced by a list
            // holding one EmptyBookmarksFrameParams, so the screen always has a frame.
            if (screen.frames.isEmpty()) {
                screen.frames = FrameList(mutableListOf<FrameParams>(createEmptyBookmarksParams()))
            }
            screen.styles = NYPCollectionTheater.DEFAULT_STYLE
        }

    fun createFramesDivider() = FramesDivider().also {
        it.enable = true
        it.color = "#FFE5E7E9"
        it.colorID = "defaultDivider"
        it.strokeSize = 1
    }

    companion object
}
