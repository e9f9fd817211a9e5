/*
 * Opens the action's URL in a web view activity: the frame's intent helper builds the intent, and
 * the holder's view context starts it.
 */
package com.news.screens.models.base

import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.WebSettings

open class OpenWebViewAction : Action() {
    var webSettings: WebSettings? = null
    var url: String = ""
    var injectedJsAndroid: List<JavascriptConfig> = emptyList()

    override fun execute(frameViewHolder: FrameViewHolderRegistry.FrameViewHolder<*>) {
        // An empty url or a holder without a frame ends the call without starting any activity.
        if (url.isEmpty()) return
        val frame = frameViewHolder.frame ?: return

        // When webSettings is absent, JavaScript and DOM storage default to on and multiple
        // windows default to off.
        val intent = frame.intentHelper.createWebViewIntent(
            url = url,
            injectedJsAndroid = injectedJsAndroid,
            isJavascriptEnabled = webSettings?.javascriptEnabled ?: true,
            isDomStorageEnabled = webSettings?.domStorageEnabled ?: true,
            isMultipleWindowsSupported = webSettings?.multiWindowSupportEnabled ?: false,
        )
        frameViewHolder.itemView.context.startActivity(intent)
    }
}
