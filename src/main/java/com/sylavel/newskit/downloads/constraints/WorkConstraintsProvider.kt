package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints

interface WorkConstraintsProvider {
    /**
     * The conditions a download waits for before it runs.
     */
    fun provideDownloadConstraints(): Constraints
}
