/*
 * Makes each page of the article theater an NYPArticleView instead of the base article view. The
 * base adapter's constructor arguments and its per-position callback builders are kept.
 */
package com.wellarex.nypost.ui.article

import android.content.Context
import android.os.Bundle
import android.view.View

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.theater.TheaterAdapter
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.theater.ArticleTheaterAdapter

import io.reactivex.functions.Consumer

class NYPArticleTheaterAdapter(
        context: Context,
        theaterId: String,
        screenIds: List<String>,
        app: App<*>,
        enabled: Boolean,
        sourceInitiation: ContainerInfo.SourceInitiation,
        screenScreenLoadListener: TheaterAdapter.ScreenLoadListener<ArticleScreen<*>>,
        tag: String?,
) : ArticleTheaterAdapter(context, theaterId, screenIds, app, enabled, sourceInitiation, screenScreenLoadListener, tag) {

    override fun getPageView(context: Context, theaterId: String, id: String, position: Int, app: App<*>, sourceInitiation: ContainerInfo.SourceInitiation, enabled: Boolean, loadCallback: Consumer<ArticleScreen<*>>?, errorCallback: Consumer<Throwable>?, handler: ApplicationHandler?, playPosition: Bundle?): View {
        // When the caller supplies no load or error callback, the base adapter builds one bound to
        // this page's position. This way the view always receives the non-null callbacks its
        // constructor requires.
        val articleLoadCallback = loadCallback ?: super.buildLoadCallbackForPosition(position)
        val articleErrorCallback = errorCallback ?: super.buildErrorCallbackForPosition(position)

        // The view is created with a null tag. The enabled, sourceInitiation and handler arguments
        // are not passed to it.
        return NYPArticleView(context, id, theaterId, app, articleLoadCallback, articleErrorCallback, null, playPosition)
    }
}
