package com.wellarex.nypost.utils

/**
 * The separator row after a group of drawer rows (view type 4).
 */
data class GroupDividerUi(override val id: String) : ViewType {
    override val type: Int = 4
}
