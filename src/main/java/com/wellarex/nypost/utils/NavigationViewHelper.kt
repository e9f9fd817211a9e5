/*
 * Builds the navigation drawer's menu from the drawer items and keeps its expand and selection
 * state in sync with a RecyclerView. The init block turns the items into a tree of MenuElement
 * objects, one per item or one parent per collapsible group. Every change to that tree is followed
 * by buildMenuItems, which flattens it into rows and dividers and submits them to the
 * NavigationAdapter. Taps come back through the NavigationAdapter.Listener callbacks and are
 * turned into onItemChosen calls, each with the chosen DrawerItem and a list of ids.
 */
package com.wellarex.nypost.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.news.screens.events.EventBus
import com.pagesix.android.R
import com.wellarex.nypost.models.DrawerItem
import com.wellarex.nypost.utils.typeface.TypefaceUtil

class NavigationViewHelper(
    private val navigationView: NavigationView,
    private val eventBus: EventBus,
    private val typefaceUtil: TypefaceUtil,
    private val listener: NavigationViewHelper.Listener
) : NavigationAdapter.Listener {

    companion object

    private val drawerItems: List<DrawerItem> =
            NYPMenuHelper.getMenuItems()
    private val adapter: NavigationAdapter = NavigationAdapter(typefaceUtil, this)
    private val separators: List<String> =
        navigationView.context.resources.getStringArray(R.array.display_separator).toList()
    /**
     * Top-level menu tree in drawer order; its expanded and isSelected flags are the only
     * selection state and are changed in place.
     */
    private val menuElements: List<MenuElement>

    data class MenuElement(
        val name: String,
        val id: String,
        val screenId: String?,
        val theater: String?,
        val group: String,
        val menuElements: List<MenuElement>,
        var expanded: Boolean,
        var isSelected: Boolean = false,
        var fontName: String = ""
    )

    interface Listener {
        fun onItemChosen(item: DrawerItem, screenIds: List<String>)
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // LIFECYCLE
    ////////////////////////////////////////////////////////////////////////////////////////

    init {
        // Every drawer item must have a group, because an item without one throws a
        // NullPointerException here.
        val itemsByGroup = drawerItems.groupBy { it.group!! }
        // Distinct groups keep the order of their first appearance. If a group holds an item with
        // collapsible == true, that item becomes one parent and the rest of the group become its
        // children: group "news" with A (collapsible), B and C gives A[B, C]. Otherwise each item
        // becomes its own top-level element, except the one with id "search".
        menuElements = drawerItems.mapNotNull { it.group }
            .toSet()
            .flatMap { group ->
                itemsByGroup.entries
                    .find { it.key == group }
                    ?.value
                    ?.let { groupItems ->
                        groupItems.find { it.collapsible == true }
                            ?.let { collapsible ->
                                listOf(
                                    MenuElement(
                                        collapsible.name,
                                        collapsible.id,
                                        collapsible.screenId,
                                        collapsible.theater,
                                        collapsible.group!!,
                                        groupItems.filterNot { it.id == collapsible.id }
                                            .map { item ->
                                                MenuElement(
                                                    item.name,
                                                    item.id,
                                                    item.screenId,
                                                    item.theater,
                                                    item.group!!,
                                                    emptyList(),
                                                    false,
                                                    fontName = typefaceUtil.fonts.regularFont
                                                )
                                            },
                                        false,
                                        fontName = typefaceUtil.fonts.regularFont
                                    )
                                )
                            } ?: groupItems.filterNot { it.id == "search" }
                            .map { item ->
                                val fontName: String = when {
                                    // Settings and saved articles use the highlight font, matching
                                    // view type 3 in buildMenuItems.
                                    item.id == "setting" -> typefaceUtil.fonts.highlightFont
                                    item.id.equals("saved-articles", ignoreCase = true) -> typefaceUtil.fonts.highlightFont
                                    else -> typefaceUtil.fonts.regularFont
                                }
                                MenuElement(
                                    item.name,
                                    item.id,
                                    item.screenId,
                                    item.theater,
                                    item.group!!,
                                    emptyList(),
                                    false,
                                    fontName = fontName
                                )
                            }
                    }
                    ?: throw IllegalStateException("Element Not Found")
            }
        // The first top-level element starts out selected.
        menuElements.firstOrNull()?.isSelected = true
        adapter.submitList(buildMenuItems())
        with (navigationView.findViewById(R.id.menu_items) as RecyclerView) {
            layoutManager = LinearLayoutManager(navigationView.context)
            adapter = this@NavigationViewHelper.adapter
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // LISTENER
    ////////////////////////////////////////////////////////////////////////////////////////

    override fun onExpandToggled(menuElementUi: MenuElementUi) {
        // Only top-level elements are searched, so only parents can be toggled; the list is
        // rebuilt whether or not a match was found.
        menuElements.find { it.id == menuElementUi.id && it.theater == menuElementUi.theater }?.let { element ->
            element.expanded = !element.expanded
        }
        adapter.submitList(buildMenuItems())
    }

    override fun onItemClicked(menuElementUi: MenuElementUi) {
        // A row without a theater may be a collapsible parent. Tapping one whose first child is
        // not yet selected expands it, chooses that child and returns.
        if (menuElementUi.theater == null) {
            menuElements.find { it.id == menuElementUi.id }
                ?.let { parentElement ->
                    parentElement.menuElements.firstOrNull()?.let { childElement ->
                        if (childElement.isSelected) return@let
                        parentElement.expanded = true
                        drawerItems.first { childElement.screenId == it.screenId && childElement.theater == it.theater }
                            .let { item ->
                                listener.onItemChosen(item, drawerItems.filter { childElement.theater == it.theater }
                                    .mapNotNull { it.screenId })
                            }
                        return
                    }
                }
            // The lookup uses group and id, and first throws NoSuchElementException if nothing
            // matches. An item without a theater reports nothing; otherwise the list passed is
            // just the item's theater.
            drawerItems.first { menuElementUi.group == it.group && menuElementUi.id == it.id }
                .let { item ->
                    item.theater?.let { theater ->  listener.onItemChosen(item, listOf(theater)) } ?: return
                }

        } else {
            // For a themed row, the list passed holds the screen ids of every drawer item in the
            // same theater, with null screen ids skipped.
            drawerItems.first { menuElementUi.id == it.id && menuElementUi.theater == it.theater }
                .let { item ->
                    listener.onItemChosen(item, drawerItems.filter { item.theater == it.theater }
                        .mapNotNull { it.screenId })
                }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////
    // PUBLIC
    ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns all the item names available for the given theaterId.
     *
     * @param theaterId Theater ID
     *
     * @return List of item names
     */
    fun getItemNamesForTheater(theaterId: String): List<String> =
        drawerItems.filter {
            // The theater is matched ignoring case, unlike getScreenIdsForTheater, which needs an
            // exact match.
            it.theater?.equals(theaterId, ignoreCase = true) == true
        }.map {
            it.name
        }

    /**
     * Returns all the screen ids available for the given theaterId.
     *
     * @param theaterId Theater ID
     *
     * @return List of Screen ids
     */
    fun getScreenIdsForTheater(theaterId: String): List<String> =
        drawerItems.filter {
            it.theater == theaterId
        }.mapNotNull {
            it.screenId
        }

    /**
     * Notifies the listener of the menu item specified by itemId, if such an item exists.
     *
     * @param itemId The id of the menu item to choose.
     */
    fun selectItem(itemId: String?) {
        // The value is matched against DrawerItem ids; a null or unknown id notifies nothing.
        itemId?.let { theaterId ->
            drawerItems.firstOrNull { theaterId == it.id }
                ?.let { item ->
                    listener.onItemChosen(item, drawerItems.filter { item.theater == it.theater }
                        .mapNotNull { it.screenId })
                }
        }
    }

    /**
     * Update the selected menu item to the one pointed to by the specified screen id.
     * If no such item exists within the specified theater, default to the first one in the list.
     *
     * @param theaterId The ID of theater to which the item belongs.
     * @param screenId  The result screen ID.
     */
    fun selectScreen(theaterId: String, screenId: String) {
        // All expand and selection flags are cleared first, so exactly one row ends up selected.
        resetState(menuElements)
        // With no drawer items at all this returns after the reset without resubmitting the list.
        val selectedItem = drawerItems.find { item -> item.screenId == screenId && item.theater == theaterId }
            ?: drawerItems.firstOrNull() ?: return
        // A top-level element matching theater, screen and group is selected directly. Otherwise
        // the group's parent is expanded and its child with that screen id is selected. For a
        // screen under parent A[B, C] that matches C, A is expanded and C is marked.
        menuElements.firstOrNull {
            it.theater == selectedItem.theater &&
                    it.screenId == selectedItem.screenId &&
                    it.group == selectedItem.group
        }?.apply {
            isSelected = true
        } ?: menuElements.find {
            it.group == selectedItem.group
        }?.apply {
            expanded = true
        }?.menuElements?.find {
            it.screenId == selectedItem.screenId
        }?.apply {
            isSelected = true
        }
        adapter.submitList(buildMenuItems())
    }

    /**
     * Sets the click listener of the search view; a click also clears the menu state.
     *
     * @param onClickListener The listener to add.
     */
    fun setSearchClickListener(onClickListener: View.OnClickListener) {
        // The given listener is wrapped, so a search tap first clears all selection, redraws the
        // menu and only then runs the caller's click handler.
        navigationView.findViewById<View>(R.id.search_container).also {
            it.setOnClickListener { view ->
                resetState(menuElements)
                adapter.submitList(buildMenuItems())
                onClickListener.onClick(view)
            }
        }.let {
            // When NYPAppUtils.isTablet() is true, the search container is passed false through
            // setVisible.
            if (NYPAppUtils.isTablet()) it.setVisible(false)
        }
    }

    // View types: 0 expandable parent, 1 regular item, 2 child item, 3 setting or saved articles item
    private fun buildMenuItems() = menuElements.flatMap { menuElement ->
        listOf(menuElement.toMenuElementUi(
            when {
                // Any element with children is rendered as an expandable parent, even a settings
                // item.
                menuElement.menuElements.isNotEmpty() -> 0
                menuElement.id == "setting" || menuElement.id.equals("saved-articles", ignoreCase = true) -> 3
                else -> 1
            })
        ).let {
            // Children appear as type 2 rows right after their parent, and only while it is
            // expanded.
            if (menuElement.expanded) (it + menuElement.menuElements.map { child ->
                child.toMenuElementUi(
                    2
                )
            }) else it
        }
    }.let {
        // Rows are regrouped by group label, and a GroupDividerUi with id "divider-<group>"
        // follows each group. This happens for every group when the separator array is empty,
        // otherwise only for the labels it lists. With groups news and more and separators [news],
        // the output is news rows, divider-news, then more rows.
        it.map { item -> item.group }.toSet().flatMap { label ->
            it.filter { item -> label == (item as MenuElementUi).group }
                .plus(
                    element = if (separators.isEmpty() || separators.any { label == it }) GroupDividerUi(
                        "divider-${label}"
                    ) else null
                ).filterNotNull()
        }
    }

}
