/*
 * Exposes a builder for AudioSubcomponent, with both of its type arguments left open.
 */
package com.sylavel.newskit.audio.di

interface HasAudioSubcomponentBuilder {
    fun audioSubcomponentBuilder(): AudioSubcomponent.Builder<*, *>
}
