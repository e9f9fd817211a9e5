/*
 * Serializable tag container that Gson reads from the "tags" and "textStyleID" keys. Padding is
 * set apart from the constructor.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Padding
import java.io.Serializable

class TagContainerParam(
        @SerializedName("tags") var tagList: List<FlexTagParam>? = null,
        @SerializedName("textStyleID") var textStyleID: String? = null) : Serializable {
    var padding: Padding? = null
}
