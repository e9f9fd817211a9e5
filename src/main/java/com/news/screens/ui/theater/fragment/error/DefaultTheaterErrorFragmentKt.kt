@file:JvmName("DefaultTheaterErrorFragmentKt")

package com.news.screens.ui.theater.fragment.error

import androidx.core.os.bundleOf

/**
 * Utility function to set the [TheaterErrorFragmentParams] in the passed [DefaultTheaterErrorFragment]'s
 * bundle parameters, allowing for method chaining.
 */
fun DefaultTheaterErrorFragment.withArguments(
    params: TheaterErrorFragmentParams
): DefaultTheaterErrorFragment = this.apply {
    // This replaces any existing arguments. Call it before the fragment is added, because the
    // params are read back from this key.
    arguments = bundleOf(DefaultTheaterErrorFragment.ARG_FRAGMENT_PARAMS to params)
}
