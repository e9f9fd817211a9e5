/*
 * Carries the text style, color style and version helpers that FrameViewHolder's init fills
 * through the screen kit component.
 */
package com.news.screens.frames

import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.TextStyleHelper
import com.news.screens.util.versions.VersionChecker

open class FrameViewHolderInjected{
    lateinit var textStyleHelper: TextStyleHelper
    lateinit var colorStyleHelper: ColorStyleHelper
    lateinit var versionChecker: VersionChecker
}
