/*
 * Shows an Instagram post as a web embed inside a frame. Factory builds frames from params under
 * the "instagram" key, and ViewHolderFactory inflates the WebView layout for the same view type
 * the frame reports. Each ViewHolder fills its Injected helpers from the application component
 * first, then sets up its WebView. getEmbed fetches the frame's URL, reads html and width from the
 * JSON reply, sizes the WebView and returns the HTML with a base URL. Links tapped inside the
 * embed open in outside activities, never in the WebView.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.util.Util
import com.news.screens.util.extensions.dpToPx
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.InstagramFrameParams
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst
import okhttp3.HttpUrl
import org.json.JSONObject
import timber.log.Timber

open class InstagramFrame(context: Context, params: InstagramFrameParams) : WebEmbedFrame<InstagramFrameParams>(context, params) {

    /**
     * The same constant is returned by ViewHolderFactory.getViewTypes, which ties these frames to
     * that view holder.
     */
    override fun getViewType(): String {
        return INSTAGRAM_VIEW_TYPE
    }

    override fun setFrameTextStyle() {
        // Does nothing
    }

    open class Factory : FrameFactory<InstagramFrameParams> {
        override fun make(context: Context, params: InstagramFrameParams): InstagramFrame {
            return InstagramFrame(context, params)
        }

        override fun paramClass(): Class<InstagramFrameParams> {
            return InstagramFrameParams::class.java
        }

        override fun typeKey(): String {
            return "instagram"
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<InstagramFrame.ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(INSTAGRAM_VIEW_TYPE)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): InstagramFrame.ViewHolder {
            val view = inflater.inflate(R.layout.instagram_frame, parent, false)
            return InstagramFrame.ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View) : WebEmbedFrame.ViewHolder<InstagramFrame>(itemView, R.id.instagram_webview) {

        protected val injected: Injected = Injected()

        /**
         * One handler is shared by the web view client set in init and by getEmbedLoadingHandler.
         */
        private val embedLoadingHandler: DefaultEmbedLoadingHandler =
            DefaultEmbedLoadingHandler(getWebView())

        override fun getEmbedLoadingHandler(): EmbedLoadingHandler? = embedLoadingHandler

        /**
         * Injection has to come before the WebView block, which reads the lateinit helpers and
         * would throw if they were still unset.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication).newsKitComponent.inject(injected)

            with(getWebView()) {
                this.isFocusable = false
                this.webViewClient = EmbedInstagramWebViewClient(
                    embedLoadingHandler,
                    getScriptsExecutor()
                )

                // forceDark exists only from Android Q, so the version check guards the setting.
                if (injected.versionChecker.isQOrNewer() && injected.uiModeHelper.isDarkModeOn()) {
                    this.settings.forceDark = WebSettings.FORCE_DARK_ON
                }
            }
        }

        override suspend fun getEmbed(frame: InstagramFrame): Embed {
            // A null URL, or one HttpUrl.parse rejects, becomes an IllegalArgumentException naming
            // the bad value.
            val url = frame.params.url?.let { HttpUrl.parse(it) } ?: throw IllegalArgumentException("Invalid instagram embed url: ${frame.params.url}")
            val endpoint = url.toString()

            val result = frame.fetchUrlAsString(endpoint).awaitFirst()
            // A body that is not JSON, or a reply with no "html" or "width" key, throws here and
            // fails the embed.
            val json = JSONObject(result.body)
            val html = json.getString("html")
            // Only scheme and host are kept, joined by the delimiter string resource; path and
            // query are dropped.
            val baseUrl =
                url.scheme() + itemView.context.getString(R.string.resource_delimiter) + url.host()
            val width = itemView.context.dpToPx(json.getInt("width"))
            // If the item is narrower than the converted width (say 1000 px against 1080 px), the
            // WebView fills its parent instead. An unmeasured item reports 0, which also picks
            // MATCH_PARENT.
            getWebView().layoutParams.width = if (itemView.measuredWidth < width) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                width
            }

            return Embed(html, baseUrl)
        }

        private class EmbedInstagramWebViewClient(embedLoadingHandler: EmbedLoadingHandler, scriptsExecutor: ScriptsExecutor) :
            EmbedWebViewClient(embedLoadingHandler, scriptsExecutor) {

            /**
             * Returning true in every case stops the WebView from loading the link itself. The
             * link is opened only when an activity can take it, and is otherwise logged and
             * dropped.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (Util.isIntentSafe(intent, view.context)) {
                    view.context.startActivity(intent)
                } else {
                    Timber.d("No activity available to handle this intent")
                }
                return true
            }
        }
    }

    open class Injected {
        @Inject
        lateinit var versionChecker: VersionChecker

        @Inject
        lateinit var uiModeHelper: UiModeHelper
    }

    companion object {
        private const val INSTAGRAM_VIEW_TYPE = "InstagramFrame.VIEW_TYPE_INSTAGRAM"
    }
}
