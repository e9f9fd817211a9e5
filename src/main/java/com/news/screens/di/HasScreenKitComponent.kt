package com.news.screens.di

import com.news.screens.di.app.ScreenKitComponent

/**
 * Implemented by the Application that holds the kit's component.
 */
interface HasScreenKitComponent {
    val screenKitComponent: ScreenKitComponent
}
