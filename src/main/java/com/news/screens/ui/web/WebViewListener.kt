package com.news.screens.ui.web

import android.net.Uri

/**
 * Hears what the [SKWebViewClient] sees: a page answered, a load failed, a url is about to open.
 */
interface WebViewListener {
    fun onResponseReceived()

    fun onErrorReceived()

    /**
     * True when the listener handled the url itself and the web view must not load it.
     */
    fun handleUrl(uri: Uri): Boolean
}
