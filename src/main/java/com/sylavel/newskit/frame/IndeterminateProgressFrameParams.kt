/*
 * Parameter type for the progress frame; it adds no fields to FrameParams.
 */
package com.sylavel.newskit.frame

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Height

open class IndeterminateProgressFrameParams : FrameParams {

    constructor() : super()

    constructor(frameParams: FrameParams) : super(frameParams)

    companion object {
        // Shared ready-made params carrying the progress frame's type and an intrinsic height.
        val INSTANCE: IndeterminateProgressFrameParams = IndeterminateProgressFrameParams().apply {
            type = "indeterminateProgress"
            height = Height.intrinsic()
        }
    }
}
