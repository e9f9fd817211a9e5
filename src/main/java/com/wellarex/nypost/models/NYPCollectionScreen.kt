/*
 * Collection screen typed to NYPCollectionScreenMetadata, with two shared placeholder screens that
 * hold no frames.
 */
package com.wellarex.nypost.models

import com.news.screens.models.base.FrameList
import com.news.screens.models.styles.Style
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

class NYPCollectionScreen : CollectionScreen<NYPCollectionScreenMetadata> {

    companion object {
        /**
         * A shared singleton holding a fresh, empty FrameList; NYPCollectionTheater.EMPTY and
         * SAVED_ARTICLES put these same instances in their screens lists.
         */
        val EMPTY = NYPCollectionScreen().apply {
            id = "empty-screen"
            frames = FrameList(ArrayList())
        }
        val SAVED_ARTICLE = NYPCollectionScreen().apply {
            id = "saved-articles"
            frames = FrameList(ArrayList())
        }
    }

    var redesignStyles: Style? = null
    /**
     * Creates a new screen object
     */
    constructor() : super()

    /**
     * redesignStyles is not assigned here, so a copy starts with it null.
     */
    constructor(from: NYPCollectionScreen) : super(from)
}
