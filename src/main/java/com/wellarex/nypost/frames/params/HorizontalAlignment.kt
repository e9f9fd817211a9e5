/*
 * Defines three alignment values that Gson reads from the lowercase strings left, center and
 * right.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class HorizontalAlignment : Serializable {
    @SerializedName("left")
    LEFT,

    @SerializedName("center")
    CENTER,

    @SerializedName("right")
    RIGHT
}
