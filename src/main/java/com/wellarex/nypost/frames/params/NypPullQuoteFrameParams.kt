/*
 * Frame params for a pull quote: optional quote text and caption text, both null by default.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class NypPullQuoteFrameParams(
        var pullquote: Text? = null,
        var quoteCaption: Text? = null
) : FrameParams()
