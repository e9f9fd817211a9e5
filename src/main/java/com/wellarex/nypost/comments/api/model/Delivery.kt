/*
 * Describes how and where a message is delivered (method, destination, action, redirect), and its
 * toString gives the JSON form.
 */
package com.wellarex.nypost.comments.api.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class Delivery (
    @SerializedName("method")
    val method:String,
    @SerializedName("destination")
    val destination:String,
    @SerializedName("action")
    val action:String,
    @SerializedName("redirect")
    val redirect:String
){
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
