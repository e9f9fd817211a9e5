/*
 * Returns the first audio extension's subcomponent, and throws if no such extension is registered
 * or it isn't initialised yet.
 */
@file:JvmName("NewskitAudioExtensionKt")

package com.sylavel.newskit.audio

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.audio.di.AudioSubcomponent

fun NewsKitApplication.audioSubcomponent(): AudioSubcomponent = newskitExtensions.
        first { it is NewskitAudioExtension }.
        let { (it as NewskitAudioExtension).getSubcomponent() }
