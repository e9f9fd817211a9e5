package com.wellarex.nypost.utils

/**
 * One drawer row: view type 0 expandable parent, 1 item, 2 child item, 3 settings or saved
 * articles.
 */
data class MenuElementUi(
    val name: String,
    override val id: String,
    val theater: String?,
    val group: String,
    val isExpanded: Boolean,
    override val type: Int,
    val isSelected: Boolean,
    val font: String
) : ViewType
