/*
 * A Dagger scope annotation, kept at runtime, used to mark the Brightcove bindings.
 */
package com.sylavel.newskit.brightcove.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BrightcoveScope
