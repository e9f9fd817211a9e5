/*
 * An extension that also builds its own subcomponent from the NewsKitComponent; getSubcomponent
 * may return null.
 */
package com.sylavel.newskit.extensions

import com.sylavel.newskit.di.app.NewsKitComponent

interface DINewskitExtension<Subcomponent> : NewskitExtension {

    fun initSubcomponent(component: NewsKitComponent)

    fun getSubcomponent(): Subcomponent?
}
