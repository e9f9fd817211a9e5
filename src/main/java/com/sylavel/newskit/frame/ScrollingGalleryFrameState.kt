/*
 * Holds a gallery frame's scroll position, which starts at zero.
 */
package com.sylavel.newskit.frame

import com.news.screens.frames.states.FrameState

open class ScrollingGalleryFrameState(id: String) : FrameState(id) {
    var scrollPosition = 0
}
