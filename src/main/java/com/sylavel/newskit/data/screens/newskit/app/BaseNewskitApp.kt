/*
 * Base app model that builds its menu from the theater named by its metadata's homeTheater,
 * matching theaters by id and accepting only collection theaters.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.App
import com.news.screens.models.base.MenuItem
import com.news.screens.models.base.Theme
import com.sylavel.newskit.data.screens.newskit.theater.CollectionTheater

abstract class BaseNewskitApp<T : AppMetadata> : App<T> {
    constructor(): super()
    constructor(id: String, theme: Theme?): super(id, theme)

    // Menu items are the collections of the first home collection theater that has them
    override fun getMenuItems(): List<MenuItem> {
        // If metadata or homeTheater is missing, the menu is empty and no theater is scanned.
        val from = metadata?.homeTheater ?: return emptyList()
        theaters?.forEach {
            if (it.id == from && it is CollectionTheater) {
                val collections = it.metadata?.collections
                if (collections != null) {
                    // forEach is inline, so this return leaves getMenuItems itself. A matching
                    // theater with null collections lets the scan continue.
                    return collections
                }
            }
        }

        return emptyList()
    }
}
