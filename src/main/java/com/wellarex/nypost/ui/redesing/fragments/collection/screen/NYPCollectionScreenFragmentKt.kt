/*
 * Defines the argument key for the back-button flag. It also adds an extension that stores params
 * on a container fragment and then puts the flag into that fragment's arguments. The collection
 * fragment later reads the flag lazily. If the arguments are still null after withArguments, no
 * flag is stored.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection.screen

import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.withArguments

const val ARG_SHOWS_BACK_BUTTON = "ARG_SHOWS_BACK_BUTTON"

fun BaseContainerScreenFragment.withShowsBackButton(params: ScreenFragmentParams, showsBackButton: Boolean): BaseContainerScreenFragment =
    withArguments(params).apply {
        arguments?.putBoolean(ARG_SHOWS_BACK_BUTTON, showsBackButton)
    }
