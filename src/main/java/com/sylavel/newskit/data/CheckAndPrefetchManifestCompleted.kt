/*
 * Callback object; invoking it just writes one debug log line.
 */
package com.sylavel.newskit.data

import timber.log.Timber

internal object CheckAndPrefetchManifestCompleted : () -> Unit {
    override fun invoke() {
        Timber.d("checkAndPrefetchManifest completed")
    }
}
