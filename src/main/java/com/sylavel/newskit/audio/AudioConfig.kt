/*
 * Immutable audio settings built through a self-typed builder. Each setter stores a value and
 * returns the concrete builder, and the constructor replaces any unset value with its default. A
 * subclass adds a concrete Builder whose build() passes the builder to its constructor.
 */
package com.sylavel.newskit.audio

abstract class AudioConfig(builder: Builder<*>) {
    /**
     * Values are copied from the builder once, at construction, so later builder changes don't
     * reach this config.
     */
    val notificationId = builder.notificationId ?: DEFAULT_NOTIFICATION_ID
    val notificationChannelId = builder.notificationChannelId ?: DEFAULT_NOTIFICATION_CHANNEL_ID
    val foregroundService = builder.foregroundService ?: DEFAULT_FOREGROUND_SERVICE
    val wakeLockTimeout = builder.wakeLockTimeout ?: DEFAULT_WAKE_LOCK_TIMEOUT

    abstract class Builder<T : Builder<T>> {
        internal var notificationId: Int? = null
        internal var notificationChannelId: String? = null
        internal var foregroundService: Boolean? = null
        internal var wakeLockTimeout: Long? = null

        /**
         * Ids below 1 throw IllegalArgumentException.
         */
        open fun notificationId(notificationId: Int): T {
            if (notificationId < 1) throw IllegalArgumentException()
            this.notificationId = notificationId
            // Unchecked cast back to the self type T, so chained calls keep the subclass builder's
            // type.
            return this as T
        }

        open fun notificationChannelId(notificationChannelId: String): T {
            this.notificationChannelId = notificationChannelId
            return this as T
        }

        open fun foregroundService(foregroundService: Boolean): T {
            this.foregroundService = foregroundService
            return this as T
        }

        open fun wakeLockTimeout(wakeLockTimeout: Long): T {
            // Zero is accepted, and negative timeouts throw.
            if (wakeLockTimeout < 0) throw IllegalArgumentException()
            this.wakeLockTimeout = wakeLockTimeout
            return this as T
        }

        abstract fun build(): AudioConfig
    }

    companion object {
        const val DEFAULT_NOTIFICATION_ID = 1
        const val DEFAULT_NOTIFICATION_CHANNEL_ID = "media"
        const val DEFAULT_FOREGROUND_SERVICE = true
        /**
         * 2 * 60 * 60 * 1000 = 7,200,000, which is two hours if read as milliseconds; the Int
         * product fits without overflow.
         */
        const val DEFAULT_WAKE_LOCK_TIMEOUT: Long = 2 * 60 * 60 * 1000
    }
}
