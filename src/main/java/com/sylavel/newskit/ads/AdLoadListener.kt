/*
 * Two callbacks reporting an ad load's outcome; neither carries any detail.
 */
package com.sylavel.newskit.ads

interface AdLoadListener {
    fun onSuccess()

    fun onError()
}
