package com.sylavel.newskit.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a network connection now.
 */
open class Network(protected val application: Application) {

    @Suppress("DEPRECATION")
    private val activeNetworkInfo get() = (application.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo

    @Suppress("DEPRECATION")
    open fun isOnline(): Boolean = activeNetworkInfo?.isConnected == true

    /**
     * The kind of the active connection ("WIFI", "MOBILE" …), or "NONE" without one.
     */
    @Suppress("DEPRECATION")
    open fun getConnectionType(): String = activeNetworkInfo?.typeName ?: "NONE"
}
