/*
 * Frame params for a paywall: a title, three bullet texts, a footer and nested body frame params,
 * all optional and null by default.
 */
package com.wellarex.nypost.frames.params

import com.news.screens.models.base.FrameParams
import com.news.screens.models.frames.BodyFrameParams
import com.news.screens.models.styles.Text

class SportsPlusPaywallParams(
        var title: Text? = null,
        var topBullet: Text? = null,
        var mediumBullet: Text? = null,
        var bottomBullet: Text? = null,
        var footer: Text? = null,
        var bodyFrameParams: BodyFrameParams? = null
) : FrameParams()
