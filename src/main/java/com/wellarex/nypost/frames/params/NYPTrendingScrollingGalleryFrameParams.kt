/*
 * Scrolling gallery frame params with an optional title text, null by default.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams

class NYPTrendingScrollingGalleryFrameParams(var title: Text? = null) : ScrollingGalleryFrameParams()
