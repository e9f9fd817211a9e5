package com.sylavel.newskit.brightcove.api

import com.sylavel.newskit.brightcove.model.BrightcoveMedia
import com.sylavel.newskit.brightcove.params.BrightcoveFrameParams

interface BrightcoveModelTransform {
    /**
     * The media the frame's params describe, or null when they name none.
     */
    fun toBrightcoveMedia(params: BrightcoveFrameParams): BrightcoveMedia?
}
