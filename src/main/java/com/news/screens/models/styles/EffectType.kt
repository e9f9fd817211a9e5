/*
 * Two effect kinds, read by Gson from the JSON strings "parallax" and "fixed".
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName

enum class EffectType {
    @SerializedName("parallax")
    PARALLAX,
    @SerializedName("fixed")
    FIXED
}
