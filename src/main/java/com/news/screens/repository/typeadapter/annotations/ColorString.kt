package com.news.screens.repository.typeadapter.annotations

/**
 * Marks a field that holds a color string; its verifier checks it with the ColorString validator.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class ColorString
