/*
 * Frame params for a slideshow: title, label, date, image, share URL, gallery entries and article
 * ID. When no tag container is given, the getter derives one from the label.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.GalleryContentEntry

class SlideshowFrameParams : FrameParams() {
    var title: Text? = null
    var style: String? = null
    var label: Text? = null

    // Without an explicit tag container, a new one is built from the label on every access
    @SerializedName("tagContainer")
    var tagContainerParam: TagContainerParam? = null
        get() {
            if (field == null) {
                // With neither a container nor a label, the getter returns null.
                return label?.let { label ->
                    TagContainerParam().also {
                        // The derived container holds a single tag built from the label.
                        it.tagList = listOf(FlexTagParam(label).apply {
                            // uppercase() is locale-independent, so a tag text of "Sports" becomes
                            // "SPORTS" on any device. A null text becomes an empty string, and a
                            // tag with no tagText is left unchanged.
                            this.tagText?.text = this.tagText?.text?.uppercase() ?: ""
                        })
                    }
                }
            }
            return field
        }
        /**
         * The setter is private, so outside code sees either the given container or the derived
         * one.
         */
        private set

    var date: Text? = null
    var image: Image? = null
    var shareUrl: String? = null

    var displayDate: Boolean = false
    var entries: List<GalleryContentEntry.GalleryEntry>? = null
    var articleId: String? = null
}
