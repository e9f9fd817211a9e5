package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * The user left the page of [containerInfo].
 */
open class PageDepart(val containerInfo: ContainerInfo?) : Event() {
    override fun toString(): String = "PageDepart(containerInfo=$containerInfo)"
}
