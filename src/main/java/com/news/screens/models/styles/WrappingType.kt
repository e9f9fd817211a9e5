package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

/**
 * How a frame lets text flow around it.
 */
enum class WrappingType {
    @SerializedName("none")
    NONE,
    @SerializedName("wrap")
    WRAP
}
