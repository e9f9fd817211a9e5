package com.wellarex.nypost.frames.params

import com.sylavel.newskit.data.api.model.WebViewFrameParams

/**
 * The empty default means no host is routed internally.
 */
class NYPGracenoteWidgetParams(
    /**
     * The list of hosts that should be routed internally.
     */
    val hostsToRouteInternally: List<String> = listOf()
) : WebViewFrameParams()
