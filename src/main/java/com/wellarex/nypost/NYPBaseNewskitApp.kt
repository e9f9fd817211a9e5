/*
 * Builds the app model's menu from publication metadata. An entry is kept only if it has a theater
 * or its id is "saved-articles" or "channel-finder". Each kept entry becomes a MenuItem, and a
 * fixed search item is appended last. When metadata or its menu is null, the result is an empty
 * list with no search item.
 */
package com.wellarex.nypost

import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.Theme
import com.sylavel.newskit.data.screens.newskit.app.BaseNewskitApp
import com.wellarex.nypost.models.NYPPublicationMetadata

class NYPBaseNewskitApp(
        id: String = "",
        theme: Theme? = null
): BaseNewskitApp<NYPPublicationMetadata>() {

    init {
        this.id = id
        this.theme = theme
    }

    override fun getMenuItems(): List<MenuItem> {
        return this.metadata?.menu
                ?.filter { it.theater != null || it.id == "saved-articles" || it.id == "channel-finder" }
                ?.map {
                    val menuItem = MenuItem()
                    // Prefers screenId and falls back to id; if both are null, the !! throws.
                    menuItem.id = it.screenId ?: it.id!!
                    menuItem.group = it.group
                    menuItem.name = it.name
                    return@map menuItem
                }
                ?.toMutableList()
                ?.apply {
                    this.add(createSearchItem())
                }
                ?.toList()
                ?: emptyList()
    }

    private fun createSearchItem(): MenuItem {
        val menuItem = MenuItem()
        menuItem.id = "search"
        menuItem.group = "search"
        menuItem.name = "Search"
        return menuItem
    }
}
