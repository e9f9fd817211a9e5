/*
 * A Gson model that maps the camelCase JSON keys firstName and lastName onto these properties.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.annotations.SerializedName

data class AppleName(
    @SerializedName("firstName")
    val first_name:String,
    @SerializedName("lastName")
    val last_name:String,
)
