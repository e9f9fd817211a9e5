/*
 * Holds a provider set at runtime. Subclasses read it through dynamicProviderOrThrow, which throws
 * NullPointerException until setDynamicProvider has been called; a later call replaces the earlier
 * provider.
 */
package com.news.screens.di.app

abstract class DynamicProviderModule<T> {
    private var provider: T? = null

    protected val dynamicProviderOrThrow: T
        get() = provider ?: throw NullPointerException("uninitialized provider")

    fun setDynamicProvider(provider: T) {
        this.provider = provider
    }

}
