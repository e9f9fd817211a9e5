/*
 * Holds button frame settings: target, link, title, alignment, corner radius and a premium flag,
 * all readable from outside but settable only inside the class.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class NYPButtonParams : FrameParams() {
    var target: TargetType? = null
        private set
    var link: String? = null
        private set
    var title: Text? = null
        private set
    var gravity: HorizontalAlignment? = null
        private set
    var radius: Float? = null
        private set
    var isPremiumContent: Boolean = false
        private set
    /**
     * A fixed 100 that no constructor or setter changes.
     */
    val minWidth: Int = 100
}
