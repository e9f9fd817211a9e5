/*
 * Exposes a builder for BrightcoveSubcomponent, with both of its type arguments left open.
 */
package com.sylavel.newskit.brightcove.di

interface HasBrightcoveSubcomponentBuilder {
    fun brightcoveSubcomponentBuilder(): BrightcoveSubcomponent.Builder<*, *>
}
