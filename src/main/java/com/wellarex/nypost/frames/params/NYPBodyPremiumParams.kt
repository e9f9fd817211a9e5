/*
 * Holds a single optional body text for a premium body frame.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class NYPBodyPremiumParams(
    var body: Text? = null
) : FrameParams()
