/*
 * No-argument callback whose invocation only logs a debug completion message.
 */
package com.sylavel.newskit.data

import timber.log.Timber

internal object CheckAndPrefetchCompleted: () -> Unit {
    override fun invoke() {
        Timber.d("checkAndPrefetch completed")
    }
}
