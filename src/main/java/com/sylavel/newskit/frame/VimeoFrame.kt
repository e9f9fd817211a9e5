/*
 * Plays a Vimeo video inside a WebView. Factory builds the frame for the type key "vimeo", whose
 * VIEW_TYPE maps to a holder inflated from vimeo_frame. The holder gets its injected fields from
 * the NewsKit component when created. bind loads a player page built from the vimeo_player_url
 * string resource, the video id and an autoplay flag, and unbind swaps the page for a blank one.
 */
package com.sylavel.newskit.frame

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.VimeoFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent

import java.io.File
import javax.inject.Inject

/**
 * A Vimeo video played inline in the Vimeo web player.
 */
open class VimeoFrame(context: Context, params: VimeoFrameParams) : Frame<VimeoFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        // No text.
    }

    companion object {
        private const val VIEW_TYPE = "VimeoFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<VimeoFrameParams> {
        override fun typeKey(): String = "vimeo"

        override fun paramClass(): Class<VimeoFrameParams> = VimeoFrameParams::class.java

        override fun make(context: Context, params: VimeoFrameParams): VimeoFrame = VimeoFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.vimeo_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<VimeoFrame>(itemView) {

        @Inject
        lateinit var appConfig: NKAppConfig

        @Inject
        lateinit var cacheDir: File

        protected open val webView: WebView = itemView.findViewById(R.id.web_view)

        /**
         * The cast throws if the application does not implement HasNewsKitComponent. Injection
         * runs once per holder, not once per bind.
         */
        init {
            (itemView.context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(this)
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun bind(frame: VimeoFrame) {
            super.bind(frame)
            val videoId = frame.params.videoId
            // With a null videoId the WebView is hidden, and the early return skips the settings
            // and loads no page.
            webView.visibility = if (videoId == null) View.GONE else View.VISIBLE
            videoId ?: return
            webView.settings.javaScriptEnabled = true
            // Autoplay only works if playback need not wait for a user gesture, so when isAutoplay
            // is true playback may start without a tap.
            webView.settings.mediaPlaybackRequiresUserGesture = !frame.params.isAutoplay
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = WebChromeClient()
            // The flag enters the URL as 1 or 0. For example, videoId "123" with autoplay on fills
            // the format string with "123" and 1.
            val autoplay = if (frame.params.isAutoplay) 1 else 0
            webView.loadUrl(itemView.context.getString(R.string.vimeo_player_url, videoId, autoplay))
        }

        override fun unbind() {
            // Loading about:blank replaces the player page, so playback does not carry on in a
            // holder that has been unbound.
            webView.loadUrl("about:blank")
            super.unbind()
        }
    }
}
