/*
 * Hosts a single in-app web page whose URL, injected scripts, analytics container and WebView
 * feature flags come from intent extras. onCreate binds the views, reads the extras, configures
 * the WebView (which starts the load) and then registers this activity as listener on the injected
 * clients. The clients call back here for page success or error, URL routing and popup windows.
 * Success and error switch between the page and a retry view, and both run the configured scripts.
 * onDestroy detaches the listeners and destroys any popup WebViews.
 */
package com.news.screens.ui.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity

import com.news.screens.R
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.models.JavascriptConfig
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker

import javax.inject.Inject

import timber.log.Timber

open class WebViewActivity : AppCompatActivity(), WebViewListener, WebChromeClientListener {

    protected var intentUrl: String? = null
    protected var script: String? = null
    protected var containerInfo: ContainerInfo? = null
    private var javascriptConfigs: ArrayList<JavascriptConfig>? = null
    private val windowWebViews = mutableListOf<WebView>()

    protected lateinit var webView: WebView
    protected var tapToTry: View? = null
    protected var progressBar: ProgressBar? = null
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var sKWebViewClient: SKWebViewClient
    @Inject
    lateinit var skWebChromeClient: SKWebChromeClient
    @Inject
    lateinit var uiModeHelper: UiModeHelper
    @Inject
    lateinit var versionChecker: VersionChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as HasScreenKitComponent).screenKitComponent.inject(this)

        setContentView(R.layout.activity_web_view)

        Util.filterTouchesWhenObscured(this)

        // The views and extras must be set before the configure steps, because configureWebView
        // loads intentUrl and the retry button reloads it.
        initViews()
        readIntentExtras()
        configureTapToTryButton()
        configureWebView()
        initializeWebClients()

        // The screen is reported as loaded at creation, not when the page finishes.
        eventBus.send(ScreenLoaded("In App Webview", containerInfo, 0))
    }

    override fun onBackPressed() {
        // Steps back through the WebView's own history before leaving the activity.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        // The WebView hands over the new-window slot as a WebViewTransport inside the message;
        // anything else is refused by returning false.
        val transport = resultMsg?.obj
        if (transport !is WebView.WebViewTransport) {
            return false
        }

        // The popup WebView is kept only so onDestroy can destroy it, and it is not added to the
        // layout here.
        transport.webView = WebView(this).also { windowWebViews.add(it) }
        resultMsg?.sendToTarget()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity so the injected clients no longer call back into it.
        clear()
        windowWebViews.forEach { it.destroy() }
        windowWebViews.clear()
    }

    override fun onErrorReceived() {
        // The shared step (hide the progress bar, run the scripts) also runs on failure, and then
        // the retry view replaces the page.
        onWebviewResponse()

        tapToTry?.visibility = View.VISIBLE
        webView.visibility = View.GONE
    }

    override fun onResponseReceived() {
        onWebviewResponse()

        tapToTry?.visibility = View.GONE
        webView.visibility = View.VISIBLE
    }

    override fun handleUrl(uri: Uri): Boolean {
        // Only sms, tel, smsto and mailto become intents. For example, a tel: link builds
        // ACTION_VIEW and returns true, while an https link yields null and returns false, so the
        // WebView loads it itself.
        when (uri.scheme) {
            "sms", "tel", "smsto" -> Intent(Intent.ACTION_VIEW, uri)
            "mailto" -> Intent(Intent.ACTION_SENDTO, uri)
            else -> null
        }?.let {
            // If no app can take the intent, the link is still reported as handled, so the WebView
            // does not load it either.
            if (Util.isIntentSafe(it, this)) {
                startActivity(it)
            } else {
                Timber.d("No activity available to handle this intent")
            }
        } ?: run {
            return false
        }

        return true
    }

    @CallSuper
    protected open fun configureTapToTryButton() {
        // Retrying reloads intentUrl and shows the progress bar; when intentUrl is null, it only
        // switches the views.
        tapToTry?.setOnClickListener {
            // Retry loading the page
            intentUrl?.let { url -> webView.loadUrl(url) }
            progressBar?.visibility = View.VISIBLE
            tapToTry?.visibility = View.GONE
        }
    }

    @CallSuper
    protected open fun configureWebView() {
        with(webView) {
            webViewClient = sKWebViewClient
            webChromeClient = skWebChromeClient

            intentUrl?.let {
                loadUrl(it)
            }

            with(settings) {
                // Each feature stays off unless the launching intent sets its extra to true.
                javaScriptEnabled = intent.getBooleanExtra(EXTRA_JS_ENABLED, false)
                setSupportMultipleWindows(intent.getBooleanExtra(EXTRA_MULTI_WINDOW_SUPPORT, false))
                domStorageEnabled = intent.getBooleanExtra(EXTRA_DOM_STORAGE_ENABLED, false)

                // Enables dark mode in Android 10 and above
                if (shouldForceDarkMode()) {
                    this.forceDark = WebSettings.FORCE_DARK_ON
                }
            }
        }
    }

    @CallSuper
    protected open fun clear() {
        // Removal is identity-checked, so it does nothing if another listener has since been set.
        sKWebViewClient.removeWebViewListener(this)
        skWebChromeClient.removeWebChromeClientListener(this)
    }

    @CallSuper
    protected open fun initializeWebClients() {
        sKWebViewClient.setWebViewListener(this)
        skWebChromeClient.setWebChromeClientListener(this)
    }

    @CallSuper
    protected open fun onWebviewResponse() {
        progressBar?.visibility = View.GONE
        // Each non-empty script is wrapped in an immediately invoked function and run through a
        // javascript: URL on every success or error callback.
        javascriptConfigs?.forEach { config ->
            config.script?.takeUnless { it.isEmpty() }?.let {
                webView.loadUrl("javascript:(function() { $it})()")
            }
        }
    }

    protected open fun shouldForceDarkMode(): Boolean {
        // Open so subclasses can change when dark mode is forced.
        return versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()
    }

    @Suppress("UNCHECKED_CAST")
    private fun readIntentExtras() {
        intentUrl = intent.getStringExtra(EXTRA_URL)
        (intent.getSerializableExtra(EXTRA_SCRIPT) as? ArrayList<JavascriptConfig>)?.let { javascriptConfigs = it }
        containerInfo = intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as? ContainerInfo
    }

    private fun initViews() {
        webView = findViewById(R.id.webview)
        tapToTry = findViewById(R.id.tapToTry)
        progressBar = findViewById(R.id.progress_bar)
    }

    companion object {
        /**
         * These are the extra keys the launching intent uses; the three boolean flags default to
         * false when absent.
         */
        const val EXTRA_URL = "Web Url"
        const val EXTRA_SCRIPT = "Script"
        const val EXTRA_CONTAINER_INFO = "Container info"
        const val EXTRA_JS_ENABLED = "js enabled"
        const val EXTRA_MULTI_WINDOW_SUPPORT = "multi window support"
        const val EXTRA_DOM_STORAGE_ENABLED = "dom storage enabled"
    }

}
