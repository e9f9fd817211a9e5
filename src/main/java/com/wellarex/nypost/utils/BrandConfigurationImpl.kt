/*
 * Keeps the theater repository given to setTheaterRepository and uses it to force-fetch an issue
 * on an IO coroutine. setTheaterRepository must be called first.
 */
package com.wellarex.nypost.utils

import android.content.Context
import com.wellarex.nypost.repositories.NYPTheaterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class BrandConfigurationImpl : BrandConfiguration {

    private var theaterRepository: NYPTheaterRepository? = null

    override fun setTheaterRepository(theaterRepository: NYPTheaterRepository) {
        this.theaterRepository = theaterRepository
    }

    /**
     * Does nothing until a repository is set; a failed load is only logged.
     */
    override fun loadIssue(context: Context, issueId: String) {
        val repository = theaterRepository ?: return
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                // The issue id is both the key and the value filled into the "{theater}"
                // placeholder.
                repository.obtainForceFetch(issueId, mapOf("{theater}" to issueId), null)
            }.onFailure { Timber.e(it, "Could not load issue %s", issueId) }
        }
    }
}
