/*
 * Supplies the pieces that turn fragment params into ViewModels: one entry per params class for
 * screens and for theaters, plus providers that each take the whole set of entries of their kind.
 * Screen entries and theater entries are gathered into separate sets, and each provider looks up
 * its entry in that set by params class.
 */
package com.news.screens.di.app.fragment

import com.news.screens.SKAppConfig
import com.news.screens.di.app.fragment.viewmodel.EmptyScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProviderImpl
import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProviderImpl
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.screen.fragment.BarStyleApplier

class FragmentsModule {
    /**
     * Both screen entries take the same BarStyleApplier and produce the same view model class;
     * they differ only in which params class they register for.
     */
    fun providesEmptyScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry = EmptyScreenViewModelEntry(barStyleApplier)

    fun providesSimpleScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry = SimpleScreenViewModelEntry(barStyleApplier)

    fun providesScreenViewModelFactoryProvider(entries: Set<@JvmSuppressWildcards ScreenViewModelEntry>): ScreenViewModelFactoryProvider = ScreenViewModelFactoryProviderImpl(entries)

    fun providesSimpleTheaterViewModelEntry(appConfig: SKAppConfig, appRepository: AppRepository, theaterRepository: TheaterRepository, requestParamsBuilder: RequestParamsBuilder): TheaterViewModelEntry = SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder)

    /**
     * The annotation keeps the exact Set<TheaterViewModelEntry> type in the JVM signature, as for
     * screens.
     */
    fun providesTheaterViewModelFactoryProvider(entries: Set<@JvmSuppressWildcards TheaterViewModelEntry>): TheaterViewModelFactoryProvider = TheaterViewModelFactoryProviderImpl(entries)
}
