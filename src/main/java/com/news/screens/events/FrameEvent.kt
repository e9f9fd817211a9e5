package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * An analytics event raised by a frame; [com.news.screens.frames.Frame.logEvent] resends it with
 * the frame's [containerInfo].
 */
open class FrameEvent @JvmOverloads constructor(
    val event: String?,
    val category: String?,
    val action: String?,
    val label: String? = null,
    val value: String? = null,
    val containerInfo: ContainerInfo? = null
) : Event() {
    override fun toString(): String =
        "FrameEvent(event=$event, category=$category, action=$action, label=$label, value=$value, containerInfo=$containerInfo)"
}
