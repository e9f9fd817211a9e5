/*
 * Requires only a connected network of any kind for download work; it sets no charging, storage or
 * battery conditions.
 */
package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints
import androidx.work.NetworkType

open class WorkConstraintsProviderImpl : WorkConstraintsProvider {
    override fun provideDownloadConstraints(): Constraints {
        return Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }
}
