/*
 * Returns the subcomponent of the first registered NewskitBrightcoveExtension; first throws
 * NoSuchElementException when none is registered.
 */
@file:JvmName("NewskitBrightcoveExtensionKt")

package com.sylavel.newskit.brightcove

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.brightcove.di.BrightcoveSubcomponent

fun NewsKitApplication.brightcoveSubcomponent(): BrightcoveSubcomponent {
    return (newskitExtensions.first { it is NewskitBrightcoveExtension } as NewskitBrightcoveExtension).getSubcomponent()
}
