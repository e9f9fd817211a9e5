/*
 * Edition is a serializable description of an edition; its copy constructor gives the copy its own
 * theme and its own collections list, while the MenuItem elements inside that list stay shared
 * with the source.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.MenuItem

import java.io.Serializable

open class Edition : Serializable {


    var name: String? = null
    /**
     * Gson reads the JSON key "object", a Kotlin keyword, into obj.
     */
    @SerializedName("object")
    var obj: String? = null
    var type: String? = null
    var id: String? = null
    var lastUpdate: Long? = null
    var expireDate: Long? = null
    var theme: EditionTheme? = null


    var collections: List<MenuItem>? = null

    constructor()

    constructor(from: Edition) {
        obj = from.obj
        type = from.type
        id = from.id
        name = from.name
        lastUpdate = from.lastUpdate
        expireDate = from.expireDate
        theme = from.theme?.let { EditionTheme(it) }
        collections = from.collections?.let {
            it.toMutableList()
        }
    }
}
