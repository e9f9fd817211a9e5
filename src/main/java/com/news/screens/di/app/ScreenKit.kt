/*
 * A runtime-retained, documented annotation that has no members.
 */
package com.news.screens.di.app

import java.lang.annotation.Documented

@Documented
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenKit
