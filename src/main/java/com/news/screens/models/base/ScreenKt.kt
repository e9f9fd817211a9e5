/*
 * Merges a newly loaded screen into an existing one of the same type, then mutates and returns the
 * receiver.
 */
@file:JvmName("ScreenKt")

package com.news.screens.models.base

import com.news.screens.models.styles.merge

/**
 * Update current screen with another screen
 *
 * @return current screen
 */
internal fun Screen<*>.update(newScreen: Screen<*>): Screen<*> {
    // Two null types count as a match; any other mismatch throws IllegalStateException before any
    // field changes.
    if (this.type != newScreen.type) {
        throw IllegalStateException("$type screen can't be updated with ${newScreen.type} one.")
    }

    id = newScreen.id
    frames = newScreen.frames
    // merge is called only when both screens have styles; layouts and metadata keep their current
    // values.
    styles?.let { currentStyles -> newScreen.styles?.let { currentStyles.merge(it) } }
    nextPage = newScreen.nextPage
    refreshDateTime = newScreen.refreshDateTime
    // Actions are concatenated with the current ones first, so [a] updated with [b] gives [a, b];
    // if either side is null, the other side is used.
    actions = actions?.let { currentActions -> newScreen.actions?.let { currentActions + it } ?: currentActions }
        ?: newScreen.actions
    initialFilter = newScreen.initialFilter

    return this
}
