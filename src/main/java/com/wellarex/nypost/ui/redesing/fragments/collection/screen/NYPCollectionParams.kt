/*
 * Carries a screen id and a map of color styles keyed by string, passing both unchanged to the
 * base simple screen-fragment params.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection.screen

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

class NYPCollectionParams(
    screenId: String,
    colorStyles: Map<String, ColorStyle>
) : ScreenFragmentParams.Simple(screenId, colorStyles)
