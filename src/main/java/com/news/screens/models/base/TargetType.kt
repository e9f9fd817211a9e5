/*
 * Two target kinds, which Gson reads from the JSON strings "external" and "embedded".
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class TargetType : Serializable {
    @SerializedName("external")
    EXTERNAL,
    @SerializedName("embedded")
    EMBEDDED
}
