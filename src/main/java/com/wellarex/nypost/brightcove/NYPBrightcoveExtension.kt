package com.wellarex.nypost.brightcove

import com.sylavel.newskit.brightcove.BrightcoveConfig
import com.sylavel.newskit.brightcove.DefaultBrightcoveConfig
import com.sylavel.newskit.brightcove.NewskitBrightcoveExtension

/**
 * Brightcove video for the app, with the kit's default player configuration.
 */
class NYPBrightcoveExtension : NewskitBrightcoveExtension() {
    override val config: BrightcoveConfig = DefaultBrightcoveConfig.Builder().build()
}
