/*
 * Holds cover frame data: front and back cover images, date, label and title texts, and an article
 * id.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class CoverFrameParams : FrameParams() {
    var frontCover: Image? = null
    var backCover: Image? = null
    var date: Text? = null
    var label: Text? = null
    var articleId: String? = null
    var title: Text? = null
    /**
     * Public to read but settable only from inside this class.
     */
    var style: String? = null
        private set
}
