/*
 * Frame params carrying an optional search query string, null by default.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

class SearchFrameParams(var query: String? = null) : FrameParams()
