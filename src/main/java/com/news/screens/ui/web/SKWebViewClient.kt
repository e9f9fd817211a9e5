/*
 * Reports each page load to one optional listener as either a success or a failure, and lets that
 * listener decide whether a navigated URL is handled by the app. A main-frame error sets a flag
 * that the next onPageFinished consumes, so a failed load does not also report success.
 */
package com.news.screens.ui.web

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

open class SKWebViewClient : WebViewClient() {

    protected var listener: WebViewListener? = null

    private var mainFrameErrorReceived = false

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The flag is read and reset before notifying, so each error suppresses only the finish
        // callback that follows it.
        val failed = mainFrameErrorReceived
        mainFrameErrorReceived = false
        if (!failed) listener?.onResponseReceived()
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        // For main-frame errors, the default error handling runs only when no listener is set; a
        // listener fully replaces it.
        if (request?.isForMainFrame == false) {
            // Only an explicit false takes this branch, so a null request is treated as a
            // main-frame error.
            super.onReceivedError(view, request, error)
            return
        }
        mainFrameErrorReceived = true
        listener?.onErrorReceived() ?: super.onReceivedError(view, request, error)
    }

    fun removeWebViewListener(listener: WebViewListener) {
        if (this.listener === listener) {
            this.listener = null
        }
    }

    fun setWebViewListener(listener: WebViewListener?) {
        this.listener = listener
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
        // With no listener, the default decision applies; otherwise the listener's boolean decides
        // whether the WebView skips loading this URL.
        return listener?.handleUrl(request.url) ?: super.shouldOverrideUrlLoading(view, request)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // This older string overload goes to the same handleUrl as the request-based overload.
        return listener?.handleUrl(Uri.parse(url)) ?: super.shouldOverrideUrlLoading(view, url)
    }

}
