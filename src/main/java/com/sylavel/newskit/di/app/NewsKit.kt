package com.sylavel.newskit.di.app

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

/*
 Identifier for components used in the NewsKit library so they
 don't conflict with other components used in the client
 integrating the library
*/
@Qualifier
@MustBeDocumented
@Retention(RUNTIME)
annotation class NewsKit
