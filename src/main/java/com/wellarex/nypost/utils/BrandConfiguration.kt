package com.wellarex.nypost.utils

import android.content.Context
import com.wellarex.nypost.repositories.NYPTheaterRepository

/**
 * Brand-wide actions that need the app's theater repository.
 */
interface BrandConfiguration {

    fun setTheaterRepository(theaterRepository: NYPTheaterRepository)

    /**
     * Loads the issue (edition theater) [issueId] into the repository's cache.
     */
    fun loadIssue(context: Context, issueId: String)
}
