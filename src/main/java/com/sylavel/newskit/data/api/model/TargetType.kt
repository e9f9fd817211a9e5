package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a banner opens its target: in the in-app web view, as a downloaded file, or in an outside app.
 */
enum class TargetType : Serializable {
    @SerializedName("embedded")
    EMBEDDED,

    @SerializedName("file")
    FILE,

    @SerializedName("external")
    EXTERNAL
}
