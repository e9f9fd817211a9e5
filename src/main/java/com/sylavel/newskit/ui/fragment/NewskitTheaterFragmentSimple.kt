/*
 * Simple theater params with every argument defaulted, so a caller can pass any subset of them.
 */
package com.sylavel.newskit.ui.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class NewskitTheaterFragmentSimple(
    theaterId: String? = null,
    screenIds: ArrayList<String>? = null,
    targetScreenId: String? = null,
    colorStyles: Map<String, ColorStyle> = emptyMap()
) : TheaterFragmentParams.Simple(theaterId, screenIds, targetScreenId, colorStyles)
