/*
 * Holds a frame's settings on top of FrameParams: an inline flag, content id, code, domain, text
 * style and text inset. The copy constructor, equals and hashCode each call the FrameParams
 * version first. They then handle these six fields in the same order.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.TextStyle
import java.util.Objects

open class VelmenixFrameParams : FrameParams {
    /**
     * Gson maps the JSON key inline onto this property.
     */
    @SerializedName("inline")
    var isInline: Boolean = false
    var contentId: String? = null
    var code: String? = null
    var domain: String? = null
    var textStyle: TextStyle? = null
    var textInset: Padding? = null

    constructor()

    /**
     * Copy Constructor
     */
    constructor(from: VelmenixFrameParams) : super(from) {
        // The strings and the flag are assigned directly. textStyle and textInset pass through
        // their own single-argument constructors and stay null when the source's are null.
        isInline = from.isInline
        contentId = from.contentId
        code = from.code
        domain = from.domain
        textStyle = from.textStyle?.let(::TextStyle)
        textInset = from.textInset?.let(::Padding)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VelmenixFrameParams) return false
        // The base FrameParams fields must match before these six are compared.
        if (!super.equals(other)) return false
        if (isInline != other.isInline) return false
        if (contentId != other.contentId) return false
        if (code != other.code) return false
        if (domain != other.domain) return false
        if (textStyle != other.textStyle) return false
        if (textInset != other.textInset) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Objects.hash boxes isInline and counts each null field as 0 before the result is mixed
        // with the base hash.
        result = 31 * result + Objects.hash(
                isInline,
                contentId,
                code,
                domain,
                textStyle,
                textInset
        )
        return result
    }
}
