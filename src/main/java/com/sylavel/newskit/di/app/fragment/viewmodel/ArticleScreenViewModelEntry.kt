/*
 * Tells the screen framework which params class and view-model class article screens use, and
 * builds the article view model itself. createViewModel gathers the four stored dependencies and
 * the inherited bar-style applier into one Injected bundle, then pairs it with the screen's
 * params.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.ui.article.screen.fragment.ArticleParams
import com.sylavel.newskit.ui.article.screen.fragment.ArticleScreenViewModel
import com.sylavel.newskit.ui.collection.BookmarkManager
import kotlin.reflect.KClass

open class ArticleScreenViewModelEntry(
    val textScaleCycler: TextScaleCycler,
    val eventBus: EventBus,
    val bookmarkManager: BookmarkManager,
    val recentlyViewedManager: RecentlyViewedManager,
    barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    override fun getParamType(): KClass<out ArticleParams> {
        return ArticleParams::class
    }

    override fun getViewModelType(): KClass<out ArticleScreenViewModel> {
        return ArticleScreenViewModel::class
    }

    /**
     * Just to override the default ViewModel creation
     */
    override fun createViewModel(params: ScreenFragmentParams): ArticleScreenViewModel {
        // The cast throws ClassCastException unless the caller passes an ArticleParams, which is
        // the type getParamType reports.
        val articleParams = params as ArticleParams
        // barStyleApplier is not a property of this class; the one read here is inherited from
        // SimpleScreenViewModelEntry.
        val injected = ArticleScreenViewModel.Injected(
            textScaleCycler,
            eventBus,
            bookmarkManager,
            recentlyViewedManager,
            barStyleApplier
        )
        return ArticleScreenViewModel(injected, articleParams)
    }
}
