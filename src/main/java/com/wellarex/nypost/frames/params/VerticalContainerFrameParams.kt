/*
 * Adapts a nullable list of frame params to ContainerFrameParams, whose childFrames is never null.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.sylavel.newskit.data.api.model.ContainerFrameParams

class VerticalContainerFrameParams(val frameList: List<FrameParams>?) : ContainerFrameParams() {
    /**
     * A null frameList yields an empty list, so callers can iterate without a null check.
     */
    override val childFrames: List<FrameParams>
        get() = frameList ?: emptyList()

}
