/*
 * Builds the drawer's item list once from the app metadata and keeps it in a process-wide
 * singleton for getMenuItems. setUpApp copies the API menu, makes sure search and settings entries
 * exist, sorts by group and splices in version-gated new items. It then retargets the
 * saved-articles and channel-finder entries and stores the ids in preferences. Until setUpApp
 * finishes, getMenuItems returns an empty list.
 */
package com.wellarex.nypost.utils

import com.pixplicity.easyprefs.library.Prefs
import com.wellarex.nypost.NYPBaseNewskitApp
import com.wellarex.nypost.models.DrawerItem
import com.wellarex.nypost.models.NewDrawerItem

@Suppress("ConstantConditionIf")
object NYPMenuHelper {
    private var menuItems: List<DrawerItem>? = null

    fun getMenuItems(): List<DrawerItem> {
        return menuItems ?: listOf()
    }

    /**
     * Search and settings are always added, so a finished run leaves the list non-empty. Later
     * calls therefore return at this guard and do not pick up changed metadata.
     */
    fun setUpApp(newskitApp: NYPBaseNewskitApp) {
        if (menuItems?.isNotEmpty() == true) {
            return
        }
        val items: MutableList<DrawerItem> = mutableListOf()
        val appMetadata = newskitApp.metadata
        val apiMenuItems: List<DrawerItem>? = appMetadata?.menu?.toMutableList()
        items.addAll(apiMenuItems ?: listOf())
        if (items.none { i: DrawerItem -> i.id == "search" }) {
            val searchItem = DrawerItem()
            searchItem.theater = "search"
            searchItem.group = "search"
            searchItem.id = "search"
            searchItem.screenId = "search"
            searchItem.name = "Search"
            // add search item to menu
            items.add(searchItem)
        }
        if (items.size > 1) {
            // The sort is stable and compareValues puts null groups first, so items keep their API
            // order within a group.
            items.sortWith { o1: DrawerItem, o2: DrawerItem -> compareValues(o1.group, o2.group) }
        }
        val apiNewMenuItems: List<NewDrawerItem>? = newskitApp.metadata?.menuNew?.toMutableList()
        if (apiNewMenuItems != null) {
            // A missing or non-positive minimum becomes Int.MAX_VALUE, which is larger than
            // 2012034358, so such items are filtered out.
            val newMenuItems = apiNewMenuItems.filter { i: NewDrawerItem ->
                // filter items by app version; the brand and version code of this build are fixed
                (if ("pagesixGoogleOldDesign".contains("nypostGoogle")
                    || "pagesixGoogleOldDesign".contains("pagesixGoogle")
                ) {
                    // The literal contains "pagesixGoogle", so this branch is the one taken and
                    // the phone minimum applies.
                    i.minAndroidVersion
                } else {
                    if ("pagesixGoogleOldDesign"
                            .contains("tabletGoogle") || "pagesixGoogleOldDesign"
                            .contains("tabletAmazon")
                    ) {
                        i.minAndroidTabletVersion
                    } else {
                        null
                    }
                }?.takeIf { it > 0 } ?: Int.MAX_VALUE).let { minAndroidVersion: Int -> 2012034358 >= minAndroidVersion }
            }
                .sortedWith(compareBy({ it.group }, { it.index }))
            for (newItem in newMenuItems) {
                // place the item at its index within its group, or at the end
                val groupIndex =
                    items.indexOfFirst { it.group == newItem.group }.let { if (it >= 0) it else null }
                // Example: if the group first appears at position 2 and index is 1, the item goes
                // to position 3. A target equal to the size appends. A larger target, or a group
                // not found in the list, falls back to the end. Items arrive sorted by group and
                // index, so each insertion shifts the targets of later items.
                val index = if ((groupIndex != null) && (groupIndex + newItem.index <= items.size)) {
                    groupIndex + newItem.index
                } else {
                    null
                }
                items.add(index ?: items.size, newItem)
            }
        }
        // for saved items
        items.firstOrNull {
            "saved-articles".equals(
                it.id,
                ignoreCase = true
            )
        }?.let { item: DrawerItem ->
            item.theater =
                if (NYPAppUtils.isNyPostBrand()) "saved-articles" else "collections"
            item.screenId = "saved-articles"
        }
        // for channel finder items
        items.firstOrNull {
            it.id == "channel-finder"
        }?.let { item: DrawerItem ->
            item.theater = "channel-finder"
            item.screenId = "channel-finder"
        }
        // add settings menu item
        if (items.none { it.id == "setting" }) {
            val settingsItem = DrawerItem()
            settingsItem.theater = "setting"
            settingsItem.group = "setting"
            settingsItem.id = "setting"
            settingsItem.screenId = "setting"
            settingsItem.name = "Settings"
            // add settings item to menu
            items.add(settingsItem)
        }
        // Only the set of ids is saved, so order is lost and duplicate ids collapse into one.
        Prefs.putStringSet("MENU_ID_LIST", items.map { it.id }.toSet())
        menuItems = items
    }
}
