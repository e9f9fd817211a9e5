/*
 * Name attributes sent with hyphenated JSON keys, whose toString renders the object as JSON.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class Attributes (

    @SerializedName("first-name")
    val first_name:String,
    @SerializedName("last-name")
    val last_name:String,
    @SerializedName("full-name")
    val full_name:String = "$first_name $last_name"

){

    override fun toString(): String {
       return Gson().toJson(this)
    }
}
