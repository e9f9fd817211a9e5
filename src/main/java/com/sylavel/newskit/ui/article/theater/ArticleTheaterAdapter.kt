/*
 * Turns each screen id of a theater into an ArticleScreenView for the pager and passes the
 * adapter's domain to every page.
 */
package com.sylavel.newskit.ui.article.theater

import android.content.Context
import android.os.Bundle
import android.view.View

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.theater.TheaterAdapter
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.ArticleScreenView

import io.reactivex.functions.Consumer

/**
 * Pages of an article theater: one article screen view per screen id, loaded from the theater
 * endpoint; loads and failures go to the listener with the page's position.
 */
open class ArticleTheaterAdapter(
    activity: Context,
    theaterId: String,
    screenIds: List<String>,
    app: App<*>,
    startWithNetwork: Boolean,
    sourceInitiation: ContainerInfo.SourceInitiation,
    listener: ScreenLoadListener<ArticleScreen<*>>,
    protected val domain: String?
) : TheaterAdapter<ArticleScreen<*>>(activity, theaterId, screenIds, app, startWithNetwork, sourceInitiation, listener, null) {

    /**
     * Callbacks passed in by the caller take priority. When onComplete or onError is null, the
     * base adapter's callbacks for this position are used, so results still reach the listener
     * with the page index. The view is tagged with its Int position so code holding the pager can
     * find it, for example with findViewWithTag(position).
     */
    override fun getPageView(
        context: Context,
        theaterId: String,
        screenId: String,
        position: Int,
        app: App<*>,
        sourceInitiation: ContainerInfo.SourceInitiation,
        forceNetwork: Boolean,
        onComplete: Consumer<ArticleScreen<*>>?,
        onError: Consumer<Throwable>?,
        applicationHandler: ApplicationHandler?,
        savedInstanceState: Bundle?
    ): View = ArticleScreenView(
        context, screenId, theaterId, app,
        onComplete ?: buildLoadCallbackForPosition(position),
        onError ?: buildErrorCallbackForPosition(position),
        domain, savedInstanceState
    ).also { it.tag = position }
}
