/*
 * Body frame params type for a trending header, with no fields of its own.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.frames.BodyFrameParams
import com.news.screens.models.styles.Text

class NYPTrendingHeaderFrameParams(body: Text) : BodyFrameParams()
