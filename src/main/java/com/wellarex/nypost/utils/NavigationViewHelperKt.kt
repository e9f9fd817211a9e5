/*
 * Helpers for NavigationViewHelper's menu tree. One copies a MenuElement into the MenuElementUi
 * row the adapter shows, with a view type added. The other recursively clears the expand and
 * selection flags of a whole element tree.
 */
package com.wellarex.nypost.utils

/**
 * The type is supplied by the caller, so the same element can appear as a parent, regular or child
 * row.
 */
internal fun NavigationViewHelper.MenuElement.toMenuElementUi(type: Int) =
    MenuElementUi(
        name,
        id,
        theater,
        group,
        expanded,
        type,
        isSelected,
        fontName
    )


internal fun resetState(elements: List<NavigationViewHelper.MenuElement>) {
    clearState(menuElements = elements)
}

private fun clearState(menuElements: List<NavigationViewHelper.MenuElement>) {
    for (element in menuElements) {
        element.expanded = false
        element.isSelected = false
        if (element.menuElements.isNotEmpty()) {
            // Recursion reaches nested children at any depth, so no flag stays set below the top
            // level.
            clearState(element.menuElements)
        }
    }
}
