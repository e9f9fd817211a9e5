/*
 * Shows a SoundCloud embed inside a WebView for a frame whose params carry a track URL. On bind,
 * the holder shows a loading view and requests a URL built from that track URL; the subscriber
 * reads "height" and "html" from the JSON reply, resizes the item and loads the html into the
 * WebView. The WebViewClient then swaps the loading view for the player, or for the error view if
 * the main page fails. Playback is paused through JavaScript when the item is hidden or
 * disappears. The Factory and ViewHolderFactory link frame and holder through a shared view-type
 * constant.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.SoundCloudFrameParams
import io.reactivex.disposables.Disposable
import io.reactivex.subscribers.DefaultSubscriber
import org.json.JSONObject
import timber.log.Timber

open class SoundCloudFrame(context: Context, params: SoundCloudFrameParams) :
        Frame<SoundCloudFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE_SOUND_CLOUD

    override fun setFrameTextStyle() {
        //ignore
    }

    /**
     * Each state sets all three views, so only one of the web view, loading view or error view is
     * showing at a time.
     */
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<SoundCloudFrame>(itemView) {

        private val webView: WebView = itemView.findViewById(R.id.web_view)
        private val loading: View = itemView.findViewById(R.id.loading)
        private val errorView: View = itemView.findViewById(R.id.error)

        init {
            with(webView.settings) {
                javaScriptEnabled = true
                // Removes every case-insensitive "android…;" token and the spaces after it. For
                // example, "(Linux; Android 10; Pixel 3)" becomes "(Linux; Pixel 3)".
                userAgentString = userAgentString.replace("(?i)android[^;]*;[ ]*".toRegex(), "")
            }
            // The client is set once in init, so its callbacks act on this holder's views for
            // every frame bound later.
            webView.webViewClient = loadWebClient()
        }

        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
                super.viewToAccessibilityMap +
                        mapOf(
                                "errorView" to assignAccessibility(errorView),
                                "loadingView" to assignAccessibility(loading)
                        )

        /**
         * A null or empty URL goes straight to the error view and makes no request. Otherwise the
         * WebView stays INVISIBLE until onPageFinished reveals it.
         */
        override fun bind(frame: SoundCloudFrame) {
            super.bind(frame)
            val url = frame.params?.url
            when {
                url.isNullOrEmpty() -> {
                    webView.visibility = View.INVISIBLE
                    loading.visibility = View.GONE
                    errorView.visibility = View.VISIBLE
                }

                else -> {
                    webView.visibility = View.INVISIBLE
                    loading.visibility = View.VISIBLE
                    errorView.visibility = View.GONE
                    // The returned Disposable is added to disposable, which unbind and
                    // onDestroyView dispose.
                    disposable.add(fetchUrl(frame, getEmbedUrl(url), SoundCloudSubscriber()))
                }
            }
        }

        /**
         * Forwards the three callbacks of the fetchUrlAsString subscription to subscriber, so that
         * parsing and logging stay in SoundCloudSubscriber.
         */
        private fun fetchUrl(frame: SoundCloudFrame, embedUrl: String, subscriber: SoundCloudSubscriber): Disposable {
            return frame.fetchUrlAsString(embedUrl).subscribe(
                    { response -> subscriber.onNext(response) },
                    { error -> subscriber.onError(error) },
                    { subscriber.onComplete() })
        }

        private fun loadWebClient(): WebViewClient {
            return object : WebViewClient() {

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    webView.visibility = View.VISIBLE
                    loading.visibility = View.INVISIBLE
                    errorView.visibility = View.GONE
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    // A failed image or script inside the embed leaves it shown.
                    if (!request.isForMainFrame) return
                    webView.visibility = View.INVISIBLE
                    loading.visibility = View.GONE
                    errorView.visibility = View.VISIBLE

                }

                /**
                 * Always returns true, so the WebView never navigates away from the embed. A
                 * tapped link is handed to an external activity when Util.isIntentSafe accepts the
                 * intent; otherwise it is only logged.
                 */
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    if (Util.isIntentSafe(intent, webView.context)) {
                        webView.context.startActivity(intent)
                    } else {
                        Timber.d("No activity available to handle this intent")
                    }
                    return true
                }
            }
        }

        /**
         * Passes the track URL as the format argument of the sound_cloud_base_oembed_url resource
         * string.
         */
        private fun getEmbedUrl(url: String): String {
            return itemView.context.getString(R.string.sound_cloud_base_oembed_url, url)
        }

        /**
         * Declared inner so it can reach the holder's itemView and webView.
         */
        private inner class SoundCloudSubscriber : DefaultSubscriber<Frame.StringResponse>() {
            override fun onNext(response: Frame.StringResponse) {
                val height: Int
                val html: String
                // A body that is not JSON, or that lacks an int "height" or a string "html", is
                // logged and skipped before any layout change.
                try {
                    val jsonObject = JSONObject(response.body)
                    // The reply's height goes through Util.dpToPx and then becomes the whole
                    // item's layout height.
                    height = Util.dpToPx(itemView.context, jsonObject.getInt("height"))
                    html = jsonObject.getString("html")
                } catch (e: Exception) {
                    Timber.e(e)
                    return
                }
                val params = itemView.layoutParams
                params.height = height
                itemView.layoutParams = params
                // The html is loaded with sound_cloud_base_url as its base, so relative references
                // inside the embed resolve against that URL. The encoding and history URL are left
                // null.
                webView.loadDataWithBaseURL(itemView.context.getString(R.string.sound_cloud_base_url),
                        html,
                        "text/html",
                        null,
                        null)
                requestLayout()
            }

            override fun onComplete() {}

            override fun onError(error: Throwable) {
                Timber.e(error)
            }
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * Only hiding pauses playback; becoming visible again does not resume it.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if (!visible) pause()
        }

        override fun onDisappear() {
            super.onDisappear()
            pause()
        }

        /**
         * Prepends the sound_cloud_base_script resource to a call that pauses the SC.Widget built
         * on the page's first iframe.
         */
        private fun generateJsCommand(): String {
            return itemView.context.resources.getString(R.string.sound_cloud_base_script) + "SC.Widget(document.querySelector('iframe')).pause();"
        }

        private fun pause() {
            // The null callback means the script's result is ignored.
            webView.evaluateJavascript(generateJsCommand(), null)
        }

        override fun onDestroyView() {
            super.onDestroyView()
            disposable.dispose()
            // Loading about:blank replaces the embed page, so its scripts and player no longer run
            // in this WebView.
            webView.loadUrl("about:blank")
            webView.invalidate()
        }

        /**
         * Unlike onDestroyView, this keeps the loaded page and only disposes disposable.
         */
        override fun unbind() {
            super.unbind()
            disposable.dispose()
            webView.invalidate()
        }
    }

    /**
     * Builds a SoundCloudFrame from SoundCloudFrameParams under the "soundcloud" type key.
     */
    open class Factory : FrameFactory<SoundCloudFrameParams> {
        override fun make(context: Context, params: SoundCloudFrameParams): Frame<*> {
            return SoundCloudFrame(context, params)

        }

        override fun paramClass(): Class<SoundCloudFrameParams> {
            return SoundCloudFrameParams::class.java
        }

        override fun typeKey(): String {
            return "soundcloud"
        }
    }

    /**
     * Inflates sound_cloud_frame for the single view type this frame reports.
     */
    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_SOUND_CLOUD)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.sound_cloud_frame, parent, false))
        }

    }

    companion object {
        /**
         * Used by both getViewType and ViewHolderFactory.getViewTypes, so the frame and its holder
         * always name the same view type.
         */
        private const val VIEW_TYPE_SOUND_CLOUD = "SoundCloudFrame.VIEW_TYPE_SOUND_CLOUD"
    }

}
