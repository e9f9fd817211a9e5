/*
 * Target kinds, which Gson parses from the lowercase strings "external" and "embedded".
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class TargetType: Serializable {
    @SerializedName("external")
    EXTERNAL,
    @SerializedName("embedded")
    EMBEDDED
}
