/*
 * Shows saved articles in a BookmarkScreenView. It installs empty screen params on attach and
 * overrides buildScreenView, so the container's params-type dispatch, which would throw on empty
 * params, is never used.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.BookmarkScreenView

open class SavedArticlesScreenFragment : ContainerScreenFragment() {

    override fun onAttach(context: Context) {
        // Overwrites any caller-supplied arguments before the base attach runs.
        arguments = bundleOf(
            "ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty()
        )
        super.onAttach(context)
    }

    override fun buildScreenView(savedInstanceState: Bundle?): BookmarkScreenView {
        return BookmarkScreenView(
            context = requireContext(),
            applicationHandler = applicationHandler,
            savedInstanceState = savedInstanceState
        )
    }

}
