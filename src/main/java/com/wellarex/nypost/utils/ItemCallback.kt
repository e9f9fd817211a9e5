package com.wellarex.nypost.utils

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when type and id match. A row whose only change is its selection or
 * expansion gets a Bundle payload with "selected" and/or "expanded".
 */
class ItemCallback : DiffUtil.ItemCallback<ViewType>() {

    override fun areItemsTheSame(oldItem: ViewType, newItem: ViewType): Boolean =
        oldItem.type == newItem.type && oldItem.id == newItem.id &&
            (oldItem as? MenuElementUi)?.theater == (newItem as? MenuElementUi)?.theater

    override fun areContentsTheSame(oldItem: ViewType, newItem: ViewType): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: ViewType, newItem: ViewType): Any? {
        if (oldItem !is MenuElementUi || newItem !is MenuElementUi) return null
        if (oldItem.copy(isSelected = newItem.isSelected, isExpanded = newItem.isExpanded) != newItem) return null
        return Bundle().apply {
            if (oldItem.isSelected != newItem.isSelected) putBoolean("selected", newItem.isSelected)
            if (oldItem.isExpanded != newItem.isExpanded) putBoolean("expanded", newItem.isExpanded)
        }
    }
}
