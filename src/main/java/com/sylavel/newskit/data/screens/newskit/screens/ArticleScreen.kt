/*
 * Screen model typed to article metadata. Every constructor, including the copy from another
 * ArticleScreen, passes straight to Screen.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata

open class ArticleScreen<T : ArticleMetadata> : Screen<T> {
    constructor() : super()
    constructor(id: String, frames: List<FrameParams>) : super(id, frames)
    constructor(from: ArticleScreen<T>) : super(from)
}
