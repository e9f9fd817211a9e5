/*
 * Runs the applier registered under each accessibility item's property name, in list order.
 */
package com.news.screens.frames

import com.news.screens.models.base.AccessibilityItem

/**
 * Extensions used in Frames
 */
fun List<AccessibilityItem>.bind(appliers: Map<String, (AccessibilityItem) -> Unit>) {
    this.forEach {
        // Items whose property name has no applier in the map are skipped.
        appliers[it.propertyName]?.invoke(it)
    }
}
