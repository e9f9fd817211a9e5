package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Sent when an article is saved ([isSaved] true) or unsaved.
 */
open class BookmarkEvent(val containerInfo: ContainerInfo?, val isSaved: Boolean) : Event() {
    override fun toString(): String = "BookmarkEvent(containerInfo=$containerInfo, isSaved=$isSaved)"
}
