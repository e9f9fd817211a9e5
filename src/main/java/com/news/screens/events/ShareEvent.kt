package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * The user shared the content of [containerInfo].
 */
open class ShareEvent(val containerInfo: ContainerInfo) : Event() {
    override fun toString(): String = "ShareEvent(containerInfo=$containerInfo)"
}
