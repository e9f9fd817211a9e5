/*
 * Presents a video given by params.url in one of two ways. It either loads the URL inline in a
 * WebView or shows a play button that starts a player activity built by frame.intentHelper. bind
 * decides between them from params.inline and whether a url exists. The Factory serves the "hulu"
 * key. There is no text, so setFrameTextStyle is empty.
 */
package com.sylavel.newskit.frame

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.HuluFrameParams

/**
 * A Hulu video: played in place when inline, otherwise a play button opens the Hulu player screen.
 */
open class HuluFrame(context: Context, params: HuluFrameParams) : Frame<HuluFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        // No text.
    }

    companion object {
        private const val VIEW_TYPE = "HuluFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<HuluFrameParams> {
        override fun typeKey(): String = "hulu"

        override fun paramClass(): Class<HuluFrameParams> = HuluFrameParams::class.java

        override fun make(context: Context, params: HuluFrameParams): HuluFrame = HuluFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.hulu_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HuluFrame>(itemView) {
        protected open val webView: WebView = itemView.findViewById(R.id.web_view)
        protected open val playButton: View = itemView.findViewById(R.id.btn_play)

        @SuppressLint("SetJavaScriptEnabled")
        override fun bind(frame: HuluFrame) {
            super.bind(frame)
            val url = frame.params.url
            // Example: inline true with a url shows the web view; inline false with a url shows
            // the play button; a null url hides both whatever inline says.
            val inline = frame.params.inline && url != null
            webView.visibility = if (inline) View.VISIBLE else View.GONE
            playButton.visibility = if (!inline && url != null) View.VISIBLE else View.GONE
            if (inline) {
                // JavaScript is turned on only on the inline path; the lint warning is suppressed
                // on bind for this line.
                webView.settings.javaScriptEnabled = true
                // Setting a plain WebViewClient keeps page navigation inside this WebView instead
                // of handing links to an outside browser app.
                webView.webViewClient = WebViewClient()
                // Cannot throw: inline is only true when url is non-null.
                webView.loadUrl(url!!)
            }
            // The listener is attached even when the button is hidden. url?.let makes a click with
            // no url do nothing.
            playButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    url?.let { view.context.startActivity(frame.intentHelper.createHuluPlayerIntent(it, null)) }
                }
            })
        }
    }
}
