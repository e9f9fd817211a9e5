package com.news.screens.ui.theater.fragment.error

import java.io.Serializable

/**
 * Defines the parameters for Theater Error Reporting fragments
 */
sealed class TheaterErrorFragmentParams : Serializable {

    /**
     * A simple error fragment which contains a message and uses the default layout
     */
    open class Simple(val message: String) : TheaterErrorFragmentParams()

    /**
     * A custom error reporting
     */
    @Suppress("unused")
    open class Custom : TheaterErrorFragmentParams()
}
