/*
 * Base for a screen fragment that installs empty screen params on attach and leaves subclasses to
 * build a RecentlyViewedScreenView.
 */
package com.sylavel.newskit.ui.fragment

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.RecentlyViewedScreenView

abstract class RecentlyViewedScreenFragment : ContainerScreenFragment() {

    override fun onAttach(context: Context) {
        // Replaces any arguments the caller set and is done before the base attach runs.
        arguments = bundleOf(
            "ARG_SCREEN_FRAGMENT_PARAMS" to ScreenFragmentParams.Empty()
        )
        super.onAttach(context)
    }

    abstract override fun buildScreenView(savedInstanceState: Bundle?): RecentlyViewedScreenView

}
