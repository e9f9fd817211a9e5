@file:JvmName("StyleKt")

package com.news.screens.models.styles

/**
 * Adds the styles of newStyle to the styles of this style, keeping each equal style only once.
 */
fun Style.merge(newStyle: Style): Style {
    val newFrameStyles = newStyle.frameStyles
    // Mutates and returns this. union keeps the existing order and appends unseen items by equals.
    // A null existing list adopts the new list instance itself.
    frameStyles = frameStyles?.let { if (newFrameStyles != null) it.union(newFrameStyles).toList() else it } ?: newFrameStyles
    val newTextStyles = newStyle.textStyles
    textStyles = textStyles?.let { if (newTextStyles != null) it.union(newTextStyles).toList() else it } ?: newTextStyles
    val newColorStyles = newStyle.colorStyles
    colorStyles = colorStyles?.let { if (newColorStyles != null) it.union(newColorStyles).toList() else it } ?: newColorStyles
    return this
}
