/*
 * Runtime-retained Dagger scope carried by AudioSubcomponent for its scoped bindings.
 */
package com.sylavel.newskit.audio.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AudioScope
