/*
 * Defines navigation between screens, theaters and linked articles. The two default methods,
 * goToCollection and goToArticle, route through goToScreen, so an implementation supplies only
 * goToScreen, goToLinkedArticle and goToTheater. The Boolean results come from the implementation.
 */
package com.news.screens.ui

import android.content.Context
import android.os.Bundle
import com.news.screens.models.styles.ColorStyle

interface Router {
    companion object {
        const val COLLECTION_TYPE = "collection"
        const val ARTICLE_TYPE = "article"
        /**
         * Passed by goToCollection as the theater id.
         */
        const val COLLECTIONS_ID = "collections"
    }

    fun goToScreen(
            context: Context,
            screenIds: List<String>,
            colorStyles: Map<String, ColorStyle>,
            screenId: String,
            theaterId: String,
            type: String,
            title: String? = null,
            extras: Bundle? = null
    ): Boolean

    fun goToLinkedArticle(
            articleId: String,
            currentActivity: Context,
            colorStyles: Map<String, ColorStyle>
    )

    fun goToTheater(
            context: Context,
            theaterId: String,
            colorStyles: Map<String, ColorStyle>,
            type: String,
            title: String? = null,
            extras: Bundle? = null
    ): Boolean

    fun goToCollection(
            collectionId: String,
            currentActivity: Context,
            colorStyles: Map<String, ColorStyle>
    ): Boolean {
        // The empty screen list means no sibling screens are supplied. The collection id becomes
        // the screen id, inside the collections theater.
        return goToScreen(
            currentActivity,
            emptyList(),
            colorStyles,
            collectionId,
            COLLECTIONS_ID,
            COLLECTION_TYPE
        )
    }

    fun goToArticle(
        articleId: String,
        currentActivity: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenName: String?,
        theater: String,
        domain: String?
    ): Boolean {
        // The domain parameter is not forwarded. The screen name is passed as the title, and
        // extras stay null.
        return goToScreen(currentActivity, screenIds, colorStyles, articleId, theater, ARTICLE_TYPE, screenName)
    }
}
