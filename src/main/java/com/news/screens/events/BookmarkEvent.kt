package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Sent when an article is saved ([isSave] true) or unsaved.
 */
open class BookmarkEvent(val containerInfo: ContainerInfo, val isSave: Boolean) : Event() {
    override fun toString(): String = "BookmarkEvent(containerInfo=$containerInfo, isSave=$isSave)"
}
