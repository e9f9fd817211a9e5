/*
 * Serializable navigation configuration with a LEFT or TOP type and optional groups, each holding
 * items that name a theater, an optional screen and an image. The copy constructors walk this
 * tree, building new group and item objects.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

open class Navigation : Serializable, Verifiable {
    lateinit var type: NavigationType
    var groups: List<NavigationGroup>? = null

    constructor()

    constructor(type: NavigationType) {
        this.type = type
    }

    constructor(from: Navigation) {
        type = from.type
        groups = from.groups?.map { it -> NavigationGroup(it) }
    }

    enum class NavigationType {
        /**
         * Gson reads and writes these constants under the names given in SerializedName.
         */
        @SerializedName("LEFT")
        LEFT,

        @SerializedName("TOP")
        TOP
    }

    open class NavigationItem : Serializable, Verifiable {
        lateinit var name: Text
        lateinit var theaterId: String
        var screenId: String? = null
        var image: Image? = null

        constructor()

        constructor(name: Text, theaterId: String) {
            this.name = name
            this.theaterId = theaterId
        }

        constructor(from: NavigationItem) {
            // The name Text is shared with the source, and only the image is rebuilt through
            // Image's copy constructor. The source's lateinit name and theaterId must already be
            // set.
            name = from.name
            theaterId = from.theaterId
            screenId = from.screenId
            image = from.image?.let { Image(it) }
        }
    }

    open class NavigationGroup : Serializable, Verifiable {
        lateinit var id: String
        var name: Text? = null
        var items: List<NavigationItem>? = null

        constructor()

        constructor(id: String) {
            this.id = id
        }

        constructor(from: NavigationGroup) {
            id = from.id
            name = from.name
            items = from.items?.map { it -> NavigationItem(it) }
        }
    }
}
