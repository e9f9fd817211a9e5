/*
 * Holds a list item's body text and bullet text, both mutable and nullable.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class ListElementFrameParams(var body: Text? = null,
                             var bullet: Text? = null) : FrameParams()
