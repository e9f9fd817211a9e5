package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * A page of [containerInfo] was shown.
 */
open class PageLoad(val containerInfo: ContainerInfo?) : Event() {
    override fun toString(): String = "PageLoad(containerInfo=$containerInfo)"
}
