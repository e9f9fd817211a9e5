package com.wellarex.nypost.utils

/**
 * Implemented by items that report a view type and an identifier for the item they represent.
 */
interface ViewType {
    /**
     * @return The type of the view
     */
    val type: Int

    /**
     * @return An identifier for the item this view is representing
     */
    val id: String
}
