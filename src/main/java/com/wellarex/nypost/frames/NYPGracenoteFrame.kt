/*
 * Shows web content in a frame whose holder decides per link whether to stay in the WebView or
 * open an intent, and runs configured JavaScript after each page load. Factory makes the frame
 * from NYPGracenoteWidgetParams, and ViewHolderFactory pairs its view type with
 * NYPGracenoteWidgetHolder. The holder's bind installs a WebViewClient whose callbacks read the
 * bound frame's params.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.news.screens.frames.FrameFactory
import com.news.screens.ui.misc.ScrollableWebView
import com.news.screens.util.Util
import com.sylavel.newskit.data.api.model.WebViewFrameParams
import com.sylavel.newskit.frame.WebViewFrame
import com.pagesix.android.R
import com.wellarex.nypost.frames.params.NYPGracenoteWidgetParams

class NYPGracenoteFrame(context: Context, params: NYPGracenoteWidgetParams) : WebViewFrame(context, params) {

    override fun getViewType(): String = VIEW_TYPE_GRACENOTE_WIDGET

    companion object {
        const val VIEW_TYPE_GRACENOTE_WIDGET = "NYPGracenoteFrame.VIEW_TYPE_GRACENOTE_WIDGET"
    }

    class ViewHolderFactory : WebViewFrame.ViewHolderFactory() {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): NYPGracenoteWidgetHolder {
            // The web_view_frame layout must contain the web_view and progress_bar ids that the
            // holder looks up when it is constructed.
            val view = inflater.inflate(R.layout.web_view_frame, parent, false)
            return NYPGracenoteWidgetHolder(view)
        }

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_GRACENOTE_WIDGET)
    }

    class NYPGracenoteWidgetHolder(itemView: View) : WebViewFrame.ViewHolder(itemView) {

        /**
         * The intent is started only when the frame is bound, intentHelper returns an intent and
         * Util.isIntentSafe accepts it for this context; otherwise the link does nothing.
         */
        override fun startActivity(url: String, context: Context) {
            frame?.intentHelper
                    ?.createWebViewIntent(url)
                    ?.takeIf { Util.isIntentSafe(it, context) }
                    ?.run {
                        context.startActivity(this)
                    }
        }

        private val webView: ScrollableWebView = itemView.findViewById(R.id.web_view)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)

        /**
         * True only when hostsToRouteInternally contains the host of the URL the WebView reported.
         * An unbound holder, a URL without a host or a null list gives false, which sends the URL
         * out as an intent.
         */
        private fun shouldRouteInternally(url: String): Boolean {
            val params = frame?.params ?: return false
            val host = Uri.parse(url).host ?: return false

            if ((params as NYPGracenoteWidgetParams).hostsToRouteInternally?.contains(host) == true) {
                return true
            }

            return false
        }

        override fun bind(frame: WebViewFrame) {
            super.bind(frame)
            // A new client replaces the old one on each bind, so the callbacks read the frame from
            // the latest bind.
            webView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)

                    progressBar.visibility = View.GONE

                    // inject Javascript if provided
                    for (config in (frame.params as WebViewFrameParams).injectedJsAndroid) {
                        // Null or blank scripts are skipped. The rest are wrapped as
                        // javascript:(function() { script})() and run in list order after every
                        // finished page, internally routed pages included.
                        config.script
                                ?.takeIf { !it.isBlank() }
                                ?.run { webView.loadUrl("javascript:(function() { $this})()") }

                    }

                }

                // Returning true cancels the WebView's own navigation. An internal host is
                // therefore loaded explicitly through loadUrl, and any other URL goes to
                // startActivity.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    val shouldInternallyRoute = shouldRouteInternally(url)

                    if (shouldInternallyRoute) {
                        (view).loadUrl(url)
                    } else if (!shouldInternallyRoute) {
                        startActivity(url, view.context)
                    }
                    return true
                }
                
                // Platforms older than the request-based overload call this string-URL version; it
                // routes the same way and returns the same value.
                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val shouldInternallyRoute = shouldRouteInternally(url)

                    if (shouldInternallyRoute) {
                        (view).loadUrl(url)
                    } else if (!shouldInternallyRoute) {
                        startActivity(url, view.context)
                    }
                    return true
                }
            }
        }

    }

    open class Factory : FrameFactory<NYPGracenoteWidgetParams> {
        override fun paramClass() = NYPGracenoteWidgetParams::class.java

        override fun typeKey(): String = "graceNoteWidget"

        override fun make(context: Context, params: NYPGracenoteWidgetParams): NYPGracenoteFrame = NYPGracenoteFrame(context, params)
    }

}
