/*
 * Frame parameters that can hold a web view, an image and a body frame, each of which may be null.
 * Equality and hashing cover all three together with the FrameParams state. The copy constructor
 * rebuilds each present child through its own copy constructor.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.base.FrameParams
import com.news.screens.models.frames.BodyFrameParams
import java.util.Objects

open class DynamicInsetFrameParams : FrameParams {
    var webview: WebViewFrameParams? = null
    var image: ImageFrameParams? = null
    var body: BodyFrameParams? = null

    constructor()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DynamicInsetFrameParams)
            return false
        if (!super.equals(other)) {
            return false
        }
        if (webview != other.webview) {
            return false
        }
        if (image != other.image) {
            return false
        }
        // The body decides the result only after the parent state, the web view and the image have
        // all matched.
        return if (body != other.body) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return super.hashCode() * 31 + Objects.hash(webview, image, body)
    }

    /**
     * Each child is rebuilt through its own copy constructor, so the copy holds separate frame
     * objects, and a null child stays null.
     */
    constructor(from: DynamicInsetFrameParams) : super(from) {
        val webview = from.webview
        this.webview = if (webview != null) WebViewFrameParams(webview) else null
        val image = from.image
        this.image = if (image != null) ImageFrameParams(image) else null
        val body = from.body
        this.body = if (body != null) BodyFrameParams(body) else null
    }
}
