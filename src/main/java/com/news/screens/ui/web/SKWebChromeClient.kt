/*
 * Forwards JavaScript console output to the debug log and passes new-window requests to one
 * optional listener. When no listener is set, the default WebChromeClient behaviour is used.
 */
package com.news.screens.ui.web

import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

open class SKWebChromeClient : WebChromeClient() {

    protected var listener: WebChromeClientListener? = null

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        Log.d("ConsoleFromJS", consoleMessage?.message() ?: "no_message")
        // Returning true tells the WebView that the message was handled.
        return true
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        return listener?.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            ?: super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
    }

    fun removeWebChromeClientListener(listener: WebChromeClientListener) {
        // The listener is cleared only if the same instance is still registered, so an old owner
        // cannot remove a newer listener.
        if (this.listener === listener) {
            this.listener = null
        }
    }

    fun setWebChromeClientListener(listener: WebChromeClientListener?) {
        this.listener = listener
    }

}
