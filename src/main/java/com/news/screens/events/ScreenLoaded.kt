package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Sent when a screen is shown; [triggerEventType] tells how the user reached it (swipe, tap, …).
 */
open class ScreenLoaded(
    val screenName: String?,
    val containerInfo: ContainerInfo?,
    val triggerEventType: Int
) : Event() {
    override fun toString(): String =
        "ScreenLoaded(screenName=$screenName, containerInfo=$containerInfo, triggerEventType=$triggerEventType)"
}
