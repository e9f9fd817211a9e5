/*
 * Top-level app model, generic in its metadata type, holding theme, navigations, theaters, styles
 * and screen ids. getNavigation first builds a left-hand navigation from the subclass's menu
 * items, grouped by group name. Only when that yields nothing does it fall back to the matching
 * theater's navigations, then the app's own, and it picks the first of the requested type.
 * getTheater and getBarStyle are lookups by id.
 */
package com.news.screens.models.base

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.Style
import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

abstract class App<T : Any> : Serializable, Verifiable {
    lateinit var id: String

    var theme: Theme? = null
    var navigations: List<Navigation>? = null
    var theaters: List<Theater<*, *>>? = null

    var metadata: T? = null

    /**
     * getNavigation calls this twice, once to test for emptiness and once to iterate over it.
     */
    abstract fun getMenuItems(): List<MenuItem>

    var styles: Style? = null
    /**
     * Gson binds this backing field to the "screenIds" key, and it is null when the key is absent.
     */
    @SerializedName("screenIds")
    private var _screenIds: List<String>? = null

    /**
     * Reads never return null: a missing list reads as empty.
     */
    var screenIds: List<String>
        get() = _screenIds.orEmpty()
        set(value) {
            this._screenIds = value
        }

    constructor()
    constructor(id: String, theme: Theme?) {
        this.id = id
        this.theme = theme
    }

    open fun getNavigation(type: Navigation.NavigationType, theaterId: String?): Navigation? {
        if (getMenuItems().isNotEmpty()) {
            // linkedMapOf keeps groups in order of first appearance, and the null key collects
            // items without a group.
            val groups = linkedMapOf<String?, MutableList<Navigation.NavigationItem>>()
            for (item in getMenuItems()) {
                // Items without a name are skipped; if every item is skipped, groups stays empty
                // and the method falls through to the theater lookup.
                val name = item.name ?: continue
                val items = groups[item.group] ?: mutableListOf()
                items.add(Navigation.NavigationItem().apply {
                    this.name = Text(name)
                    this.theaterId = item.id
                })
                groups[item.group] = items
            }

            if (groups.isNotEmpty()) {
                val navigation = Navigation().apply {
                    // The built navigation is always LEFT, whatever type was requested.
                    this.type = Navigation.NavigationType.LEFT
                }
                // Group ids are 1-based, in order of first appearance. For example, groups "News",
                // null and "Sport" get ids "1", "2" and "3", and the null group gets no name.
                var groupKey = 0
                navigation.groups = groups.keys.map { key ->
                    Navigation.NavigationGroup().apply {
                        this.id = (++groupKey).toString()
                        this.items = groups[key]
                        if (key != null)
                            this.name = Text(key)
                    }
                }
                return navigation
            }
        }

        val theater = getTheater(theaterId)
        // Theater navigations take precedence over the app's. With no matching theater the app's
        // list is used, and if neither exists the result is null.
        val navigations = theater?.navigations ?: this.navigations ?: return null
        // Returns null when no navigation of the requested type exists.
        return navigations.firstOrNull { it.type == type }
    }

    open fun getTheater(id: String?): Theater<*, *>? {
        return theaters?.find { it.id == id }
    }

    open fun getBarStyle(id: String?): BarStyle? {
        theme?.barStyles ?: return null
        // A style with a null collectionKey never matches, so a null id always returns null.
        return theme!!.barStyles!!.find { it.collectionKey != null && it.collectionKey == id }
    }

}
