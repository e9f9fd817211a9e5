/*
 * Adds the section id and back button flag to the receiver's arguments after withArguments fills
 * them. If those arguments are null, neither key is stored and the back button flag reads as
 * false.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection

import com.news.screens.ui.theater.fragment.BaseTheaterFragment
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.withArguments

fun NYPCollectionFragment.withSectionArguments(
    params: TheaterFragmentParams,
    sectionId: Int,
    shouldShowBackButton: Boolean
): BaseTheaterFragment =
    withArguments(params).also {
        arguments?.apply {
            putInt("ARG_SECTION_ID_PARAM", sectionId)
            putBoolean("ARG_SHOWS_BACK_BUTTON_PARAM", shouldShowBackButton)
        }
    }
