package com.news.screens.ui.layoutmanager

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.news.screens.models.styles.FrameLayout

/**
 * Layout params of a frame's view in a [FramesLayoutManager]: they carry the frame's layout for the
 * current orientation and whether its sticky top behaviour is switched off.
 */
open class FrameLayoutParams : GridLayoutManager.LayoutParams {

    var frameLayout: FrameLayout? = null
        private set

    var isStickyBehaviorTopIgnored: Boolean = false
        private set

    constructor() : super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    constructor(source: ViewGroup.LayoutParams) : super(source)

    open fun bind(layout: FrameLayout) {
        frameLayout = layout
    }

    open fun ignoreStickyBehaviorTop(ignore: Boolean) {
        isStickyBehaviorTopIgnored = ignore
    }
}
