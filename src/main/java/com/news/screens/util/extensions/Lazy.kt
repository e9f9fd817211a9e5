/*
 * Creates a lazy value without synchronization, for access from one thread only.
 */
package com.news.screens.util.extensions

fun <T> lazyNotThreadSafe(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
