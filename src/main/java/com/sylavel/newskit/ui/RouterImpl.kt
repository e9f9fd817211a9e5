package com.sylavel.newskit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity

/**
 * NewsKit Navigator which knows how to navigate around the app. We can pass this around to
 * present classes whenever we need to start an activity
 */
open class RouterImpl(
    val intentHelper: IntentHelper
) : Router {

    /**
     * Instead of intentHelper.createScreenIntent, use extra param:
     * "ArticleTheaterActivity.defaultBackPress" -> false
     * To start article theater and use "goToScreen" custom back press implementation
     */
    override fun goToLinkedArticle(
        articleId: String,
        currentActivity: Context,
        colorStyles: Map<String, ColorStyle>
    ) {
        // Marks the launch as a linked article for the theater to read, alongside the back-press
        // override.
        val extras = Bundle().apply {
            // disable default back, in favor of custom handler
            putBoolean("ArticleTheaterActivity.defaultBackPress", false)
            putBoolean("ArticleTheaterActivity.linkedArticle", true)

        }
        // The article is its own one-item screen list and screen id; the Boolean result of
        // goToScreen is discarded here.
        goToScreen(
            currentActivity,
            listOf(articleId),
            colorStyles,
            articleId,
            "default-article",
            "article",
            null,
            extras
        )
    }

    override fun goToScreen(
        context: Context,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String,
        theaterId: String,
        type: String,
        title: String?,
        extras: Bundle?
    ): Boolean {
        // An open theater may handle the route in place; when it does, true is returned and no new
        // activity is started.
        if (context is TheaterActivity) {
            if (context.handleScreenRoute(screenId, theaterId)) return true
        }

        // If the screenIds do not contain screenId (if screenIds are irrelevant), only provide screenId
        val idsToUse = if (screenIds.contains(screenId)) screenIds else null

        // If screenIds lacks screenId, only screenId is sent. Example: ids [a, b] with screenId c
        // send [c]; with screenId b, [a, b] is kept.
        val intent = intentHelper.run {
            createScreenIntent(
                type,
                idsToUse ?: listOf(screenId),
                colorStyles,
                screenId,
                theaterId,
                title,
                extras
            ).let {
                // An intent failing isIntentSafe is dropped, so nothing is started and false is
                // returned.
                if (isIntentSafe(it)) it else null
            }
        }
        return intent?.let {
            context.startActivity(it)
            true
        } ?: false
    }

    override fun goToTheater(
        context: Context,
        theaterId: String,
        colorStyles: Map<String, ColorStyle>,
        type: String,
        title: String?,
        extras: Bundle?
    ): Boolean {
        val intent = intentHelper.run {
            // Passes no screen ids and a null screenId, so only theaterId decides what opens.
            createScreenIntent(
                type,
                emptyList(),
                colorStyles,
                null,
                theaterId,
                title,
                extras
            ).let {
                if (isIntentSafe(it)) it else null
            }
        }
        return intent?.let {
            context.startActivity(it)
            true
        } ?: false
    }
}
