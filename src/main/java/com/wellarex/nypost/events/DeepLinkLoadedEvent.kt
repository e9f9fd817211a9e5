/*
 * Deep link event that passes two fixed strings, then the label, value and container info, to
 * EventEvent.
 */
package com.wellarex.nypost.events

import com.news.screens.analytics.models.ContainerInfo

class DeepLinkLoadedEvent(info: ContainerInfo, label: String?, value: Long?) : EventEvent(
    "NYPArticleFrame Detail Deeplink",
    "Deeplink",
    label,
    value,
    info){

}
