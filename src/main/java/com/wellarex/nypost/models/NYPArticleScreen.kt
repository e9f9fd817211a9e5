/*
 * ArticleScreen typed to NYPArticleMetadata, adding a representative frame and redesign styles.
 */
package com.wellarex.nypost.models

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Style
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen

class NYPArticleScreen : ArticleScreen<NYPArticleMetadata> {
    var representativeFrame: FrameParams? = null
    var redesignStyles: Style? = null

    constructor() : super()
    /**
     * Delegates wholly to the superclass; neither field here is assigned, so both start null.
     */
    constructor(from: NYPArticleScreen) : super(from)
}
