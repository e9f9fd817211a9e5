/*
 * Holds app-level metadata read by Gson, including the theater ids used as home and as article and
 * collection defaults; the copy constructor copies each field one by one.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class AppMetadata : Serializable {
    /**
     * The JSON key "object" maps to obj because object is a Kotlin keyword.
     */
    @SerializedName("object")
    var obj: String? = null
    var name: String? = null
    var defaultArticleTheater: String? = null
    var defaultCollectionTheater: String? = null
    var homeTheater: String? = null

    constructor()

    constructor(from: AppMetadata) {
        obj = from.obj
        name = from.name
        defaultArticleTheater = from.defaultArticleTheater
        defaultCollectionTheater = from.defaultCollectionTheater
        homeTheater = from.homeTheater
    }
}
