/*
 * Shows a web page inside a WebView, set up by intent extras. The extras give the URL, container
 * info, whether Back walks the page history, and the toolbar's visibility, background, title and
 * title colour, plus whether to keep the layout margins. onCreate injects dependencies, inflates
 * the layout, adjusts the guidelines and the toolbar, and installs the WebView clients. It then
 * turns caching off, loads the URL and posts a ScreenLoaded event. Back steps through the page
 * history while that is allowed; otherwise it destroys the WebView and leaves.
 */
package com.wellarex.nypost.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class WebViewActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context?, url: String?): Intent {
            return Intent(context, WebViewActivity::class.java).apply {
                putExtra("Web Url", url)
            }
        }
    }

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    @Inject
    lateinit var eventBus: EventBus

    /**
     * These lazy lookups must not be touched before setContentView, or findViewById finds nothing.
     */
    private val webView: WebView by lazy { findViewById<WebView>(R.id.webview) }
    private val progressBar: ProgressBar? by lazy { findViewById<ProgressBar>(R.id.pb_webpage) }

    /**
     * These resource ids are the defaults used when the toolbar extras are missing.
     */
    private var toolbarBackground: Int = R.drawable.empty
    private var toolbarTitle: Int = R.string.empty_value
    private var containerInfo: ContainerInfo? = null
    private var canGoBackInApp = false
    private val toolbar: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    private fun setGuideline(
        guidelineId: Int,
        percentage: Float
    ): Guideline? {
        // Returns null and does nothing when the layout has no guideline with this id.
        val guideline: Guideline? = findViewById(guidelineId)
        return when (guideline) {
            null -> null
            else -> {
                guideline.setGuidelinePercent(percentage)
                guideline
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as NYPostApp).component.injectWebViewActivity3(this)
        setContentView(R.layout.activity_web_view)

        // Without margins, the guidelines move to the edges (0 and 1), so the content fills the
        // screen.
        if (!isWithMargins()) {
            setGuideline(R.id.top_guideline, 0.0f)
            setGuideline(R.id.bottom_guideline, 1.0f)
            setGuideline(R.id.start_guideline, 0.0f)
            setGuideline(R.id.end_guideline, 1.0f)
        }

        val url = intent.getStringExtra("Web Url")

        if (intent.hasExtra("Container info")) {
            // The cast throws if the extra exists but is not a ContainerInfo.
            containerInfo =
                intent.getSerializableExtra("Container info") as ContainerInfo
        }

        canGoBackInApp = intent.getBooleanExtra("can go back", true)


        val showToolbar = intent.getBooleanExtra("EXTRA_SHOW_TOOLBAR", false)
        if (intent.hasExtra("EXTRA_TOOLBAR_BACKGROUND")) {
            toolbarBackground = intent.getIntExtra("EXTRA_TOOLBAR_BACKGROUND", 0)
        }
        if (intent.hasExtra("EXTRA_TOOLBAR_TITLE")) {
            toolbarTitle = intent.getIntExtra("EXTRA_TOOLBAR_TITLE", 0)
        }
        if (showToolbar) {
            toolbar.visibility = View.VISIBLE
            setSupportActionBar(toolbar)
            supportActionBar?.let { actionBar ->
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                // The built-in title is cleared because the custom title TextView in the toolbar
                // shows the text instead.
                actionBar.title = null

                val toolbarTitleView = toolbar.findViewById<TextView>(com.news.screens.R.id.title)
                typefaceUtil.applyFont(toolbarTitleView, typefaceUtil.fonts.toolbarTitle)
                toolbarTitleView.text = getString(toolbarTitle)
                actionBar.setBackgroundDrawable(ContextCompat.getDrawable(this, toolbarBackground))

                // This extra holds a colour resource id, not a colour value. getColor resolves it,
                // and the result tints both the back arrow and the title.
                if (intent.hasExtra("EXTRA_TOOLBAR_TITLE_COLOR")) {
                    val toolbarTitleColor =
                        ContextCompat.getColor(
                            this,
                            intent.getIntExtra("EXTRA_TOOLBAR_TITLE_COLOR", R.color.white)
                        )
                    ContextCompat.getDrawable(this, com.news.screens.R.drawable.ic_arrow_back)?.let { customBack ->
                        customBack.setColorFilter(
                            toolbarTitleColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                        actionBar.setHomeAsUpIndicator(customBack)
                    }
                    toolbar.findViewById<TextView>(com.news.screens.R.id.title)?.setTextColor(toolbarTitleColor)
                }
            }
        }

        // JavaScript and DOM storage are on, while file pages may not reach other file URLs or
        // other origins.
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        webView.webChromeClient = object : WebChromeClient() {
            // The bar follows load progress and hides once loading reaches 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.run {
                    progress = newProgress
                    if (newProgress == 100) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }
        }

        // A download is handed to whichever app handles ACTION_VIEW for its URL, and this screen
        // then closes.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
            finish()
        }

        webView.webViewClient = object : WebViewClient() {
            // Returning true means the WebView does not load the URL by itself. So http(s) links
            // are loaded here explicitly. File links are followed only when the current page is
            // also a file page; any other file link is dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return when {
                    url.startsWith("http://") || url.startsWith("https://") -> {
                        view.loadUrl(url)
                        // Web URLs are loaded in this WebView
                        true
                    }
                    url.startsWith("file") -> {
                        // File URLs are loaded in this WebView only from a local file page
                        if (view.url?.startsWith("file") == true) {
                            view.loadUrl(url)
                            false
                        } else {
                            true
                        }
                    }
                    else -> {
                        // otherwise allow the OS to handle things like tel, mailto, etc.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        // When no app can handle the scheme, the link is silently ignored.
                        if (intent.resolveActivity(this@WebViewActivity.packageManager) != null) {
                            startActivity(intent)
                        }
                        true
                    }
                }
            }
        }

        // With the cache off and history and cache cleared before the first load, the page is
        // fetched from the network and Back has no earlier entries.
        webView.settings.apply {
            cacheMode = WebSettings.LOAD_NO_CACHE
            setAppCacheEnabled(false)
        }
        webView.clearHistory()
        webView.clearCache(true)

        webView.overScrollMode = View.OVER_SCROLL_NEVER

        if (url != null) {
            webView.loadUrl(url)
        }

        // The event is sent on every onCreate, even when no URL was given.
        eventBus.send(ScreenLoaded("In App Webview ", containerInfo, 0))
    }

    override fun onBackPressed() {
        // canGoBackInApp set to false makes Back leave at once, even when the page has history.
        if (webView.canGoBack() && canGoBackInApp) {
            webView.goBack()
        } else {
            webView.destroy()
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow uses the same Back logic. Every menu item is reported as handled.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    private fun isWithMargins(): Boolean {
        return intent.getBooleanExtra("EXTRA_IS_WITH_MARGINS", false)
    }
}
