/*
 * Shows a tweet by fetching its embed HTML from a Twitter network service and loading it into a
 * WebView. The Factory builds frames for the "tweet" key, and the ViewHolderFactory inflates the
 * tweet layout for VIEW_TYPE_TWEET. The ViewHolder first injects its dependencies, then sets the
 * WebView client and dark mode, and later returns the Embed from getEmbed. Any link tapped inside
 * the embed is opened with an intent and never loaded in the WebView.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.repository.network.twitter.TwitterNetwork
import com.news.screens.repository.network.twitter.TwitterParams
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TwitterFrameParams
import javax.inject.Inject

open class TwitterFrame(context: Context, params: TwitterFrameParams) :
    WebEmbedFrame<TwitterFrameParams>(context, params) {

    /**
     * Must equal the key that ViewHolderFactory.getViewTypes returns, so both share
     * VIEW_TYPE_TWEET.
     */
    override fun getViewType(): String = VIEW_TYPE_TWEET

    override fun setFrameTextStyle() { /* NO OP */ }

    open class Factory : FrameFactory<TwitterFrameParams> {
        override fun typeKey(): String = "tweet"
        override fun paramClass(): Class<TwitterFrameParams> = TwitterFrameParams::class.java
        override fun make(context: Context, params: TwitterFrameParams): TwitterFrame =
            TwitterFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<TwitterFrame.ViewHolder> {

        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_TWEET)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): TwitterFrame.ViewHolder {
            val view = inflater.inflate(R.layout.tweet_frame, parent, false)
            return TwitterFrame.ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View) :
        WebEmbedFrame.ViewHolder<TwitterFrame>(itemView, R.id.web_view) {

        /**
         * Its lateinit fields stay unset until the inject call in init runs, so nothing may read
         * them earlier.
         */
        protected val injected = Injected()
        private val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)

        /**
         * Lazy, so the helpers are first read after injection in init. It is true only on Q or
         * newer with dark mode on.
         */
        protected val isDarkModeOn: Boolean by lazy {
            injected.versionChecker.isQOrNewer() && injected.uiModeHelper.isDarkModeOn()
        }

        private val embedLoadingHandler = DefaultEmbedLoadingHandler(getWebView(), progressBar, 3000L)

        override fun getEmbedLoadingHandler(): EmbedLoadingHandler? = embedLoadingHandler

        init {
            val app = itemView.context.applicationContext as NewsKitApplication
            // Must come before the client setup and the dark mode check below, since both read
            // injected fields.
            app.newsKitComponent.inject(injected)

            getWebView().webViewClient =
                EmbedTwitterWebViewClient(embedLoadingHandler, getScriptsExecutor(), injected.intentHelper)

            // Repeats the version test already inside isDarkModeOn; forceDark is set only when
            // both are true.
            if (isDarkModeOn && injected.versionChecker.isQOrNewer()) {
                getWebView().settings.forceDark = WebSettings.FORCE_DARK_ON
            }
        }

        /**
         * An empty HTML reply throws IllegalStateException instead of returning an Embed.
         * Otherwise the HTML is paired with the network's base URL.
         */
        override suspend fun getEmbed(frame: TwitterFrame): Embed {

            val twitterParams = createTwitterParams(frame.params)
            val twitterResponse = injected.twitterNetwork.getTwitterResponse(twitterParams)
            val twitterResult = twitterResponse.html
            if (twitterResult.isEmpty()) {
                throw IllegalStateException("Empty tweet html")
            }

            return Embed(twitterResult, injected.twitterNetwork.baseUrl)
        }

        protected open fun createTwitterParams(params: TwitterFrameParams): TwitterParams {
            val twitterParams = TwitterParams()
            twitterParams.tweetId = params.tweet.id
            twitterParams.isDarkOn = isDarkModeOn
            // Uses the full device screen width from system resources, not the width of the parent
            // view. On a screen 1080 pixels wide this is 1080.
            twitterParams.width = Resources.getSystem().displayMetrics.widthPixels
            return twitterParams
        }

        private class EmbedTwitterWebViewClient(
            embedLoadingHandler: EmbedLoadingHandler,
            scriptsExecutor: ScriptsExecutor,
            private val intentHelper: IntentHelper
        ) : EmbedWebViewClient(embedLoadingHandler, scriptsExecutor) {

            /**
             * Always returns true, so the WebView never loads the URL itself. A non-empty URL
             * starts an activity from the Twitter intent, and an empty one is dropped.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.isNotEmpty()) {
                    view.context.startActivity(intentHelper.createTwitterIntent(Uri.parse(url)))
                }
                return true
            }
        }
    }

    /**
     * Target for javax.inject field injection; each field is set by newsKitComponent.inject.
     */
    open class Injected {
        @Inject
        lateinit var twitterNetwork: TwitterNetwork
        @Inject
        lateinit var versionChecker: VersionChecker
        @Inject
        lateinit var intentHelper: IntentHelper
        @Inject
        lateinit var uiModeHelper: UiModeHelper
    }

    companion object {
        /**
         * One key shared by getViewType and ViewHolderFactory.getViewTypes.
         */
        protected const val VIEW_TYPE_TWEET = "TweetFrame.VIEW_TYPE_TWEET"
    }
}
