/*
 * Link span that opens its URL in an in-app web view instead of using the default URLSpan
 * handling. A click asks IntentHelper for an intent built from the URL, the injected scripts and
 * the optional WebSettings, and starts it from the clicked view's context. Drawing only applies
 * the underline flag.
 */
package com.news.screens.ui.span

import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

import com.news.screens.models.JavascriptConfig
import com.news.screens.models.WebSettings
import com.news.screens.ui.misc.intent.IntentHelper

open class WebViewUrlSpan(val intentHelper: IntentHelper,
                          url: String,
                          val underline: Boolean,
                          val settings: WebSettings? = null,
                          val injectedJsAndroid: List<JavascriptConfig> = emptyList()) :
    URLSpan(url) {

    override fun onClick(widget: View) {
        val context: Context = widget.context
        // When settings is null, JavaScript and DOM storage are requested on and multiple windows
        // off.
        context.startActivity(intentHelper.createWebViewIntent(url,
                                                               injectedJsAndroid,
                                                               isJavascriptEnabled = settings?.javascriptEnabled
                                                                                           ?: true,
                                                               isDomStorageEnabled = settings?.domStorageEnabled
                                                                                           ?: true,
                                                               isMultipleWindowsSupported = settings?.multiWindowSupportEnabled
                                                                                                ?: false))
    }

    /**
     * Does not call the parent, which would also set the link colour, so only the underline flag
     * changes the paint.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
    }
}
