/*
 * Carries the fragment's arguments as a Serializable bundle value, with Simple adding optional
 * theater, screen list and target screen ids.
 */
package com.news.screens.ui.theater.fragment

import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

sealed class TheaterFragmentParams(
    val colorStyles: Map<String, ColorStyle> = emptyMap()
) : Serializable {

    open class Simple(
        val theaterId: String? = null,
        val screenIds: ArrayList<String>? = null,
        val targetScreenId: String? = null,
        colorStyles: Map<String, ColorStyle> = emptyMap()
    ) : TheaterFragmentParams(colorStyles)
}
