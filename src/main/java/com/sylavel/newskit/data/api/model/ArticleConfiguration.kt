/*
 * Serializable, Verifiable styling for an article: background and selected-background colors, each
 * held both as a color string and as an ID, plus an image and Text styles for headline, label,
 * date, excerpt, authors and caption.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString
import java.io.Serializable

open class ArticleConfiguration : Serializable, Verifiable {

    @ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null

    @ColorString
    var selectedBackgroundColor: String? = null
    var selectedBackgroundColorID: String? = null

    var image: Image? = null
    var headline: Text? = null
    var label: Text? = null
    var date: Text? = null
    var excerpt: Text? = null

    var authors: Text? = null

    var caption: Text? = null

    constructor() { }

    /**
     * Builds a copy: color strings and IDs are assigned directly, while the image and each Text
     * style are passed to their own constructors so the copy holds new instances; null fields stay
     * null.
     */
    constructor(from: ArticleConfiguration) {
        this.backgroundColor        = from.backgroundColor
        this.backgroundColorID      = from.backgroundColorID
        this.selectedBackgroundColor= from.selectedBackgroundColor
        this.selectedBackgroundColorID= from.selectedBackgroundColorID
        this.image                  = from.image?.let{Image(it)}
        this.headline               = from.headline?.let{Text(it)}
        this.label                  = from.label?.let{Text(it)}
        this.date                   = from.date?.let{Text(it)}
        this.excerpt                = from.excerpt?.let{Text(it)}
        this.authors                = from.authors?.let{Text(it)}
        this.caption                = from.caption?.let{Text(it)}
    }
}
