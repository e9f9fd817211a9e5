package com.news.screens.ui.web

import android.os.Message
import android.webkit.WebView

/**
 * Hears the [SKWebChromeClient]'s requests for new windows.
 */
interface WebChromeClientListener {
    fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean
}
