/*
 * Carries a columnist's name text, avatar image and two divider color strings, one with a Dark
 * suffix; all fields are read-only and default to null.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text
import java.io.Serializable

class ColumnistFrameParams(val columnistName: Text? = null,
                           val columnistAvatar: Image? = null,
                           val dividerColor: String? = null,
                           val dividerColorDark: String? = null) : FrameParams(), Serializable
