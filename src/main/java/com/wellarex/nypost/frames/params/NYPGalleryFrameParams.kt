/*
 * Adds an article id, share URL and creation time string to the base gallery params.
 */
package com.wellarex.nypost.frames.params

import com.sylavel.newskit.data.api.model.GalleryFrameParams

class NYPGalleryFrameParams(
    var articleId: String? = null,
    var shareUrl: String? = null,
    var createdAt: String? = null
) : GalleryFrameParams()
