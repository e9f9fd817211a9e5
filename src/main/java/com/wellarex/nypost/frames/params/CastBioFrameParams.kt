/*
 * Holds the optional image, name and role for a cast biography frame as mutable fields.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class CastBioFrameParams(var image: Image? = null,
                         var name: Text? = null,
                         var role: Text? = null) : FrameParams()
