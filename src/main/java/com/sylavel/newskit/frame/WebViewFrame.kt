/*
 * Shows either a web address or an inline HTML string from WebViewFrameParams in a WebView inside
 * the screens frame system. Factory builds the frame for its type key, and ViewHolderFactory
 * inflates the layout for the frame's single view type. ViewHolder.bind starts loading, installs a
 * WebViewClient and then applies settings. The frame's init injects helpers into
 * webViewFrameInjected, which the view holder reads lazily once bound. Link taps open in another
 * app unless isEmbedded is true, in which case they load in the same WebView.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.WebSettings
import com.news.screens.ui.misc.ScrollableWebView
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.WebViewFrameParams
import timber.log.Timber

/**
 * Frame that shows a web page or inline HTML in a WebView.
 */
open class WebViewFrame(context: Context, params: WebViewFrameParams) : Frame<WebViewFrameParams>(
    context,
    params
) {

    companion object {
        /**
         * Returned by getViewType and listed by ViewHolderFactory.getViewTypes, so the registry
         * pairs this frame with ViewHolder through this one string.
         */
        private const val VIEW_TYPE_WEB_VIEW = "WebViewFrame.VIEW_TYPE_WEB_VIEW"
    }

    /**
     * Filled by the application component in init; its lateinit fields throw if they are read
     * before injection has run.
     */
    val webViewFrameInjected = Injected()

    override fun getViewType(): String = VIEW_TYPE_WEB_VIEW

    /**
     * Casts the application context to NewsKitApplication, so any other Application class makes
     * construction throw ClassCastException.
     */
    init {
        (context.applicationContext as NewsKitApplication).newsKitComponent.inject(
            webViewFrameInjected
        )
    }

    override fun setFrameTextStyle() { /* purposefully empty */
    }

    /**
     * Read for every link tap: false hands the URL to an external activity, while a subclass that
     * overrides this to true keeps navigation inside the WebView.
     */
    protected open var isEmbedded: Boolean = false

    open class Injected {
        lateinit var uiModeHelper: UiModeHelper
        lateinit var versionChecker: VersionChecker
    }

    open class Factory : FrameFactory<WebViewFrameParams> {
        override fun typeKey(): String {
            return "webview"
        }

        override fun paramClass(): Class<WebViewFrameParams> {
            return WebViewFrameParams::class.java
        }

        override fun make(context: Context, params: WebViewFrameParams): WebViewFrame {
            return WebViewFrame(context, params)
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_WEB_VIEW)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            return ViewHolder(
                inflater.inflate(
                    R.layout.web_view_frame,
                    parent,
                    false
                )
            )
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<WebViewFrame>(itemView) {
        private val webView: ScrollableWebView = itemView.findViewById(R.id.web_view)
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)

        /**
         * Passed as the encoding for inline HTML unless the params mark the value as base64.
         */
        protected open val defaultEncoding = "UTF-8"

        /**
         * Resolved on first access, which must come after bind has set frame or frame!! throws.
         * The value is then cached, so a holder rebound to another frame keeps the first frame's
         * helper.
         */
        protected val uiModeHelper: UiModeHelper by lazy {
            frame!!.webViewFrameInjected.uiModeHelper
        }

        protected val versionChecker: VersionChecker by lazy {
            frame!!.webViewFrameInjected.versionChecker
        }

        protected open fun applyWebViewSettings(settings: WebSettings?) {
            webView.webChromeClient = WebChromeClient()
            val webSettings = webView.settings
            // When settings is null, JavaScript and DOM storage default to on and multiple windows
            // default to off.
            webSettings.javaScriptEnabled = settings?.javascriptEnabled ?: true
            // forceDark only exists from Android Q, so the version check guards the call on older
            // devices.
            if (versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()) {
                webSettings.forceDark = android.webkit.WebSettings.FORCE_DARK_ON
            }
            webSettings.domStorageEnabled = settings?.domStorageEnabled ?: true
            webSettings.setAppCacheEnabled(true)
            webSettings.databaseEnabled = true
            webSettings.setSupportMultipleWindows(settings?.multiWindowSupportEnabled ?: false)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
        }

        /**
         * Pauses the WebView's pausable processing, such as animations, while the frame is off
         * screen and resumes it on return.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        /**
         * Sends url as an ACTION_VIEW intent; when Util.isIntentSafe rejects it, the tap is only
         * logged and nothing opens.
         */
        protected open fun startActivity(url: String, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW)

            intent.data = Uri.parse(url)
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent)
            } else {
                Timber.d("No activity available to handle this intent")
            }
        }

        /**
         * Returning true subscribes the holder to lifecycle callbacks.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }

        /**
         * Required so onPartiallyVisibilityChange is called and can pause and resume the WebView.
         */
        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        override fun bind(frame: WebViewFrame) {
            super.bind(frame)
            // The spinner stays visible until onPageFinished hides it.
            progressBar.visibility = View.VISIBLE

            // A null value loads nothing, so the spinner is never hidden.
            frame.params.value?.let {
                if (frame.params.isAsHtml) {
                    // Example: isAsHtml true and isBase64Encoded false give "UTF-8", and baseUrl
                    // then resolves relative links inside the HTML.
                    val encoding = if (frame.params.isBase64Encoded) "base64" else defaultEncoding
                    webView.loadDataWithBaseURL(
                        frame.params.baseUrl,
                        it,
                        "text/html",
                        encoding,
                        null
                    );
                } else {
                    webView.loadUrl(it)
                }
            }

            // Each bind installs a new client that captures this frame, so link routing and
            // scripts follow the frame most recently bound.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                    // Runs after every finished page, including pages reached by embedded
                    // navigation. Each non-blank script is wrapped in a function and run through a
                    // javascript: URL, so "a()" becomes "javascript:(function() { a()})()".
                    frame.params.injectedJsAndroid.forEach {
                        val script = it.script?.takeIf { js -> js.isNotBlank() }
                        script?.let { js -> webView.loadUrl("javascript:(function() { $js})()") }
                    }
                }

                // Always returns true, so the WebView never navigates by itself: embedded frames
                // load the URL explicitly and others hand it to startActivity.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(request.url.toString(), view.context)
                    } else {
                        view.loadUrl(request.url.toString())
                    }
                    return true
                }

                // The older string overload is kept with the same routing for platforms that still
                // call it.
                @Suppress("DEPRECATION", "OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(url, view.context)
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
            // Settings are applied after the load call has been issued.
            applyWebViewSettings(frame.params.webSettings)
        }
    }
}
