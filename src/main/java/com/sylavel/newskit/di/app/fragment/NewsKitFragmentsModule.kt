/*
 * Builds the screen and theater view-model entries that the fragment layer uses. Each provider
 * takes its collaborators as parameters and hands them to one concrete entry constructor. The
 * article and collection providers both return ScreenViewModelEntry, and the theater provider
 * returns TheaterViewModelEntry, so callers see only the base entry types.
 */
package com.sylavel.newskit.di.app.fragment

import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.events.EventBus
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.data.RecentlyViewedManager
import com.sylavel.newskit.di.app.fragment.viewmodel.ArticleScreenViewModelEntry
import com.sylavel.newskit.di.app.fragment.viewmodel.CollectionScreenViewModelEntry
import com.sylavel.newskit.di.app.fragment.viewmodel.NewskitSimpleTheaterViewModelEntry
import com.sylavel.newskit.ui.collection.BookmarkManager

class NewsKitFragmentsModule {

    fun providesArticleScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        bookmarkManager: BookmarkManager,
        eventBus: EventBus,
        recentlyViewedManager: RecentlyViewedManager,
        barStyleApplier: BarStyleApplier
    ): ScreenViewModelEntry {
        // Arguments follow ArticleScreenViewModelEntry's constructor order, with eventBus ahead of
        // bookmarkManager. That differs from this method's parameter order, and because they are
        // positional they must match the constructor by position.
        return ArticleScreenViewModelEntry(
            textScaleCycler,
            eventBus,
            bookmarkManager,
            recentlyViewedManager,
            barStyleApplier
        )
    }

    fun providesCollectionScreenViewModelEntry(
        textScaleCycler: TextScaleCycler,
        barStyleApplier: BarStyleApplier
    ): ScreenViewModelEntry {
        return CollectionScreenViewModelEntry(
            textScaleCycler,
            barStyleApplier
        )
    }

    fun providesSimpleTheaterViewModelEntry(
        appConfig: NKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry {
        // The four collaborators go unchanged to the entry, which passes them straight on to its
        // superclass constructor.
        return NewskitSimpleTheaterViewModelEntry(
            appConfig,
            appRepository,
            theaterRepository,
            requestParamsBuilder
        )
    }
}
