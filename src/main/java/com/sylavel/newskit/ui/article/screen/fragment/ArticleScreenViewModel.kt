/*
 * Tracks the article screen a fragment shows and records it as recently viewed, both when it loads
 * while visible and on each lifecycle resume. Dependencies arrive bundled in Injected and are read
 * through protected getters. onScreenLoaded must run before saving has any effect, since it stores
 * the screen that saveRecentlyViewed reads.
 */
package com.sylavel.newskit.ui.article.screen.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenMenu
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager

open class ArticleScreenViewModel(
        val injected: Injected,
        articleParams: ArticleParams
) : SimpleScreenViewModel(articleParams, injected.barStyleApplier) {

    /**
     * Groups the dependencies so they can be supplied as one object; its bar style applier is also
     * handed to the superclass.
     */
    open class Injected(
            val textScaleCycler: TextScaleCycler,
            val eventBus: EventBus,
            val bookmarkManager: BookmarkManager,
            val recentlyViewedManager: RecentlyViewedManager,
            val barStyleApplier: BarStyleApplier
    )

    /**
     * Built during construction; the getters it reads go through injected, which the constructor
     * has already assigned.
     */
    override val screenMenu: ScreenMenu =
            ArticleMenu(textScaleCycler, eventBus, bookmarkManager, barStyleApplier)

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val textScaleCycler: TextScaleCycler
        get() = injected.textScaleCycler

    protected val bookmarkManager: BookmarkManager
        get() = injected.bookmarkManager

    protected val recentlyViewedManager: RecentlyViewedManager
        get() = injected.recentlyViewedManager

    /**
     * Null until onScreenLoaded runs, so a resume before loading records nothing.
     */
    protected var articleScreen: ArticleScreen<*>? = null


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifecycleResume() {
        saveRecentlyViewed()
    }

    override fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>,
                                currentlyVisible: Boolean) {
        super.onScreenLoaded(screen, screenView, currentlyVisible)
        // The cast throws if a screen of another type is loaded.
        articleScreen = screen as ArticleScreen<*>
        // Screens loaded while not visible are not recorded here; only a later resume records
        // them.
        if (currentlyVisible) {
            saveRecentlyViewed()
        }
        updateMenu()
    }

    protected open fun saveRecentlyViewed() {
        articleScreen?.let {
            recentlyViewedManager.add(StoredArticleMetadata(it))
        }
    }

}
