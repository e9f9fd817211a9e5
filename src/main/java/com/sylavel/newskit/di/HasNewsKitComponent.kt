/*
 * Exposes the kit's component from the application, alongside the screens component it also
 * provides.
 */
package com.sylavel.newskit.di

import com.news.screens.di.HasScreenKitComponent
import com.news.screens.di.app.ScreenKitComponent
import com.sylavel.newskit.di.app.NewsKitComponent

/**
 * An application holding the kit's component.
 */
interface HasNewsKitComponent : HasScreenKitComponent {
    val newsKitComponent: NewsKitComponent

    fun screensComponent(): ScreenKitComponent
}
