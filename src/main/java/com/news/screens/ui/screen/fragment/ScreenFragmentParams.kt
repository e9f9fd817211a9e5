package com.news.screens.ui.screen.fragment

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.styles.ColorStyle
import java.io.Serializable

/**
 * Possible arguments to be obtained during construction of a [BaseContainerScreenFragment]
 */
sealed class ScreenFragmentParams(
    /**
     * Optional [ColorStyle]'s to use with an individual screen, these take precedence over
     * the app's [ColorStyle]s
     */
    val colorStyles: Map<String, ColorStyle> = emptyMap()
) : Serializable {
    /**
     * Simple data set to create a screen:
     */
    open class Simple(
        val screenId: String,
        colorStyles: Map<String, ColorStyle> = mapOf(),
        /**
         * Initiation Source:
         */
        val sourceInitiation: ContainerInfo.SourceInitiation = ContainerInfo.SourceInitiation.USER,
        /**
         * Whether to start with a network request for the screen id specified
         */
        val startWithNetwork: Boolean = true,
        val domain: String = ""
    ) : ScreenFragmentParams(colorStyles)

    /**
     * Params used when nothing is available for display
     */
    open class Empty : Simple(screenId = "")
}
