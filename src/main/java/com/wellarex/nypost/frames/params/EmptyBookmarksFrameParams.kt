/*
 * A FrameParams subtype with no fields, so its type alone identifies the frame.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams

class EmptyBookmarksFrameParams : FrameParams()
