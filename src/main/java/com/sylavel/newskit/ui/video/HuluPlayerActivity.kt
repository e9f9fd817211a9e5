/*
 * Shows the page named by the hulu_url intent extra in a full-screen WebView with JavaScript on.
 * Without the extra the activity finishes at once and webView is never set, which is why
 * onSaveInstanceState and onDestroy check isInitialized first. A first start loads the URL, and
 * after recreation the saved WebView state is restored instead of loading it again.
 */
package com.sylavel.newskit.ui.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

/**
 * Plays a Hulu embed full screen: the page at the "hulu_url" extra in a web view.
 */
open class HuluPlayerActivity : AppCompatActivity() {

    protected lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(INTENT_EXTRA_KEY_HULU_URL)
        if (url == null) {
            Timber.d("Hulu url not found, stopping.")
            finish()
            return
        }
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            webChromeClient = WebChromeClient()
        }
        setContentView(webView)
        if (savedInstanceState == null) webView.loadUrl(url) else webView.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (::webView.isInitialized) webView.saveState(outState)
    }

    override fun onDestroy() {
        if (::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val INTENT_EXTRA_KEY_HULU_URL = "hulu_url"
    }
}
