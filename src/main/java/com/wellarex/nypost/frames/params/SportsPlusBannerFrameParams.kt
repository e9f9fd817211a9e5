/*
 * Frame params for a sports banner holding two required texts, one for logged-out users and one
 * for registered users.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Text

class SportsPlusBannerFrameParams constructor(
        val userLoggedOutText: Text,
        val userRegisteredText: Text
) : FrameParams()
