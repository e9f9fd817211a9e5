/*
 * Immutable Brightcove settings read once from a self-typed Builder. Construction throws
 * UninitializedPropertyException when default credentials or dev mode were never set, and ad
 * compatibility mode defaults to true. Credential lookups by publisher id fall back to the
 * defaults. Subclasses provide a concrete Builder whose build() creates them, so chained setters
 * return that subclass's type.
 */
package com.sylavel.newskit.brightcove

import com.news.screens.UninitializedPropertyException
import com.sylavel.newskit.brightcove.model.BrightcoveCredentials

import timber.log.Timber

abstract class BrightcoveConfig(builder: Builder<*>) {

    /**
     * toMap takes a snapshot of the builder's map, and a null map becomes an empty one.
     */
    protected val brightcoveAccounts: Map<String, BrightcoveCredentials> =
        builder.brightcoveAccounts?.toMap().orEmpty()

    val defaultBrightcoveCredentials: BrightcoveCredentials =
        builder.defaultBrightcoveCredentials ?: throw UninitializedPropertyException("defaultBrightcoveCredentials")

    val isAdCompatibilityMode: Boolean = builder.isAdCompatibilityMode ?: true

    val isDevMode: Boolean = builder.isDevMode ?: throw UninitializedPropertyException("isDevMode")

    /**
     * A null or blank id such as "  " gives the defaults directly; an id like "abc" missing from
     * the map logs a debug line and also gives the defaults.
     */
    open fun getBrightcoveCredentials(publisherId: String? = null): BrightcoveCredentials {
        if (publisherId.isNullOrBlank()) {
            return defaultBrightcoveCredentials
        } else {
            return brightcoveAccounts[publisherId] ?: defaultBrightcoveCredentials.also {
                Timber.d("Can't find BrightcoveCredentials for $publisherId")
            }
        }
    }

    /**
     * The recursive bound lets each setter return the concrete builder type, so calls chain
     * without casts at the call site.
     */
    abstract class Builder<T : Builder<T>> {
        internal var brightcoveAccounts: Map<String, BrightcoveCredentials>? = null
        internal var defaultBrightcoveCredentials: BrightcoveCredentials? = null
        internal var isAdCompatibilityMode: Boolean? = null
        internal var isDevMode: Boolean? = null

        /**
         * Sets both values together; calling it again replaces both, and passing no map leaves the
         * built config with an empty account map.
         */
        open fun brightcoveCredentials(
            defaultBrightcoveCredentials: BrightcoveCredentials,
            brightcoveAccounts: Map<String, BrightcoveCredentials>? = null
        ): T {
            this.defaultBrightcoveCredentials = defaultBrightcoveCredentials
            this.brightcoveAccounts = brightcoveAccounts

            // The cast holds when the subclass declares itself as T, as
            // DefaultBrightcoveConfig.Builder does.
            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        open fun isAdCompatibilityMode(isAdCompatibilityMode: Boolean): T {
            this.isAdCompatibilityMode = isAdCompatibilityMode

            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        open fun isDevMode(isDevMode: Boolean): T {
            this.isDevMode = isDevMode

            @Suppress("UNCHECKED_CAST")
            return this as T
        }

        abstract fun build(): BrightcoveConfig
    }
}
