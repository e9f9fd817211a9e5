/*
 * Adapts the simple theater view model to this app's metadata. The home theater id is read from
 * the app metadata, and tab titles come from the top navigation of collection theaters only.
 */
package com.sylavel.newskit.ui.fragment

import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata

open class NewskitSimpleTheaterViewModel(
    injected: TheaterViewModel.Injected,
    params: TheaterFragmentParams.Simple
) : SimpleTheaterViewModel(injected, params) {

    override fun getHomeTheaterId(app: App<*>?): String {
        // Throws when app or its metadata is null, when the metadata is not AppMetadata, or when
        // homeTheater is unset.
        return (app?.metadata as AppMetadata).homeTheater!!
    }

    /**
     * Use the theater navigation to add child sections for the [TheaterFragment]'s tab indicator.
     */
    override fun getTabsTitles(app: App<*>, theater: Theater<*, *>): List<String> {
        val children = mutableListOf<String>()
        // Only collection theaters get tabs; every other theater returns an empty list.
        if (theater.metadata is CollectionTheaterMetadata) {
            // Titles follow group order, then item order. For example, groups [A, B] and [C] give
            // A, B, C. Missing navigation, groups or items add nothing.
            children.addAll(
                app.getNavigation(Navigation.NavigationType.TOP, theaterId = theater.id)
                    ?.groups
                    ?.flatMap { group -> group.items ?: emptyList() }
                    ?.map { item -> item.name.text }
                    ?: emptyList()
            )
        }
        return children
    }

}
