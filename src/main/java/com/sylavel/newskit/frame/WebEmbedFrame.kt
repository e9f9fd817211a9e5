/*
 * Shows an HTML embed inside a WebView held by a screen frame's view holder. On bind, the holder
 * fetches the embed on a background dispatcher through the subclass's getEmbed, queues the params'
 * Android scripts and then loads the HTML. When the page finishes, the WebView client reports
 * success to the loading handler and runs the queued scripts. The loading handler switches the
 * WebView and an optional loading indicator between start, failure and success. On failure, the
 * params' error HTML is shown when it is set.
 */
package com.sylavel.newskit.frame

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.data.api.model.WebEmbedFrameParams

import java.util.LinkedList

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class WebEmbedFrame<T : WebEmbedFrameParams>(
    context: Context,
    params: T
) : Frame<T>(context, params) {

    abstract class ViewHolder<T>(itemView: View, webViewId: Int) :
        FrameViewHolderRegistry.FrameViewHolder<T>(itemView) where T : WebEmbedFrame<*> {

        /**
         * Fails at construction if the layout lacks the id, so later code can use webView without
         * null checks.
         */
        private val webView: WebView = (itemView.findViewById<WebView>(webViewId)
            ?: throw IllegalStateException("WebView with id $webViewId not found in layout."))

        /**
         * One queue per holder: bind pushes scripts into it and the WebView client drains it, both
         * reaching it through getScriptsExecutor.
         */
        private val scriptsExecutor: ScriptsExecutor = DefaultScriptsExecutor()

        init {
            // This runs during construction and calls the open getScriptsExecutor and the abstract
            // getEmbedLoadingHandler. Overrides therefore run before a subclass's own fields are
            // set and must not depend on them.
            configureWebView(webView)
        }

        override fun needsLifeCycle() = true

        override fun needsVisibleObserver() = true

        @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
        private fun configureWebView(webView: WebView) {
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.loadsImagesAutomatically = true
            webView.settings.defaultTextEncodingName = "UTF-8"
            webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            webView.settings.useWideViewPort = false
            webView.settings.setAppCacheEnabled(true)
            webView.settings.setDatabaseEnabled(true)
            webView.isHorizontalScrollBarEnabled = false
            webView.isVerticalScrollBarEnabled = false
            webView.isScrollContainer = false
            webView.webChromeClient = WebChromeClient()
            webView.webViewClient = EmbedWebViewClient(getEmbedLoadingHandler(), getScriptsExecutor())
            // Disable touch scrolling for Web Embed view
            webView.setOnTouchListener { _, event -> event.action == MotionEvent.ACTION_MOVE }
        }

        protected open fun getScriptsExecutor() = scriptsExecutor

        protected fun getWebView(): WebView = webView

        protected open fun handleEmbedError(frame: T, exception: Exception) {
            frame.params.errorHTML?.let {
                // Nothing is loaded when errorHTML is null, so the WebView keeps its current
                // content.
                getWebView().loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }

        protected open fun loadEmbed(embed: Embed) {
            // Relative links and resources in the HTML resolve against embed.baseUrl.
            webView.loadDataWithBaseURL(embed.baseUrl, embed.html, "text/html", "UTF-8", null)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            webView.invalidate()
        }

        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        override fun bind(frame: T) {
            super.bind(frame)
            // Runs on mainDispatcher so WebView and view calls stay on the main thread, and only
            // getEmbed moves to backgroundDispatcher.
            launch(mainDispatcher) {
                val embedLoadingHandler = getEmbedLoadingHandler()
                embedLoadingHandler?.onEmbedLoadStarted()
                try {
                    val embed = withContext(backgroundDispatcher) { getEmbed(frame) }
                    // Scripts are queued before loadEmbed so they are waiting when onPageFinished
                    // drains the queue. Null scripts are skipped, and a null list queues nothing.
                    frame.params.injectedJsAndroid?.mapNotNull { configData ->
                        configData.script
                    }?.forEach { script ->
                        getScriptsExecutor().push(script)
                    }
                    loadEmbed(embed)
                } catch (exception: Exception) {
                    val failedEmbedLoadingHandler = getEmbedLoadingHandler()
                    failedEmbedLoadingHandler?.onEmbedLoadFailed()
                    handleEmbedError(frame, exception)
                }
            }
        }

        protected abstract suspend fun getEmbed(frame: T): Embed

        protected abstract fun getEmbedLoadingHandler(): EmbedLoadingHandler?

        protected data class Embed(val html: String, val baseUrl: String)

        protected interface ScriptsExecutor {

            fun push(script: String)

            fun execute(webView: WebView)
        }

        protected open class EmbedWebViewClient(
            private val embedLoadingHandler: EmbedLoadingHandler?,
            private val scriptsExecutor: ScriptsExecutor?
        ) : WebViewClient() {

            protected fun getEmbedLoadingHandler() = embedLoadingHandler

            protected fun getScriptsExecutor() = scriptsExecutor

            /**
             * Success is reported before the scripts run, and the executor empties its queue, so
             * each pushed script runs once.
             */
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                getEmbedLoadingHandler()?.onEmbedLoadSuccess()
                scriptsExecutor?.execute(view)
            }
        }

        protected open class DefaultScriptsExecutor : ScriptsExecutor {
            /**
             * LinkedList push and pop both work at the head, so scripts run in reverse order. For
             * example, pushing A then B runs B first, then A.
             */
            private val stack = LinkedList<String>()

            override fun push(script: String) {
                stack.push(script)
            }

            override fun execute(webView: WebView) {
                while (stack.isNotEmpty()) {
                    // Passing a null callback discards each script's result.
                    webView.evaluateJavascript(stack.pop(), null)
                }
            }
        }

        protected interface EmbedLoadingHandler {
            fun onEmbedLoadStarted()
            fun onEmbedLoadFailed()
            fun onEmbedLoadSuccess()
        }

        /**
         * With the default delay of 0, the WebView is shown as soon as the page finishes.
         */
        protected open class DefaultEmbedLoadingHandler(
            private val webView: WebView,
            private val loadingIndicatorView: View? = null,
            private val loadDelayMillis: Long = 0L
        ) : EmbedLoadingHandler {

            protected fun getWebView() = webView

            protected fun getLoadingIndicatorView() = loadingIndicatorView

            protected fun getLoadDelayMillis() = loadDelayMillis

            override fun onEmbedLoadStarted() {
                // GONE hides the WebView and frees its layout space while the indicator shows.
                webView.visibility = View.GONE
                getLoadingIndicatorView()?.visibility = View.VISIBLE
            }

            override fun onEmbedLoadFailed() {
                // The WebView stays GONE here and becomes visible only when a later page finish
                // calls onEmbedLoadSuccess, such as the error HTML loaded by handleEmbedError.
                getLoadingIndicatorView()?.visibility = View.INVISIBLE
            }

            override fun onEmbedLoadSuccess() {
                val showWebViewAction: () -> Unit = {
                    webView.visibility = View.VISIBLE
                    getLoadingIndicatorView()?.visibility = View.INVISIBLE
                }
                // With a delay of 300, the indicator stays visible and the WebView appears 300 ms
                // after the page finishes. A delay of 0 or below shows it at once.
                if (getLoadDelayMillis() > 0) {
                    getLoadingIndicatorView()?.visibility = View.VISIBLE
                    webView.postDelayed(showWebViewAction, getLoadDelayMillis())
                } else {
                    showWebViewAction()
                }
            }
        }
    }
}
