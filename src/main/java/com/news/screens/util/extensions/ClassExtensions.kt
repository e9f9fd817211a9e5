/*
 * Collects the reflected fields declared by a class and all its superclasses.
 */
package com.news.screens.util.extensions

import java.lang.reflect.Field

fun Class<*>.allFields(): List<Field> = declaredFields.toList() + (superclass?.allFields() ?: emptyList())
