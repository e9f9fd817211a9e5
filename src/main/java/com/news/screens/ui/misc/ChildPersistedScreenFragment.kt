/*
 * Builds the persisted screen view from data held by the parent theater fragment's view model. It
 * throws when the parent is not a BaseTheaterFragment. When the app, theater or screen value is
 * not yet available, it logs what is missing and returns no view.
 */
package com.news.screens.ui.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import timber.log.Timber

open class ChildPersistedScreenFragment : BasePersistedScreenFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val theaterFragment: BaseTheaterFragment = (parentFragment as? BaseTheaterFragment)
            ?: throw IllegalStateException("ChildPersistedScreenFragment must me attached to BaseTheaterFragment")

        // With no data value yet, both app and theater are null.
        val (app, theater) = theaterFragment.viewModel.data.value ?: (null to null)
        val screen =
            theaterFragment.viewModel.persistedScreen.value?.screen

        return if (app != null && theater != null && screen != null) {
            createScreenView(inflater, app, theater, screen)
        } else {
            Timber.d("Missing values for persisted screen. App: $app, theater: $theater, screen: $screen")
            null
        }
    }
}
