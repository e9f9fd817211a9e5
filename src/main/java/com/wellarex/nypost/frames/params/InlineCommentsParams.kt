/*
 * Holds immutable title, subtitle, comments count texts and a style string for an inline comments
 * frame.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class InlineCommentsParams(
    val title: Text? = null,
    val subTitle: Text? = null,
    val commentsCount: Text? = null,
    val style: String? = null
) : FrameParams()
