/*
 * Extends the bookmarked article params with a mutable list of image data and optional article
 * metadata, both null by default.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.ImageData
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams
import com.wellarex.nypost.ui.article.NYPArticleMetadata

class NYPBookmarkedArticleFrameParams(
    var imageData: ArrayList<ImageData>? = null,
    var nypArticleMetadata: NYPArticleMetadata? = null
) : BookmarkedArticleFrameParams()
