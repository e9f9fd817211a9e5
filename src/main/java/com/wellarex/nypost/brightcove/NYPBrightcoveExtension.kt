/*
 * Supplies the Brightcove extension with a config built from two credential strings, with dev mode
 * switched off.
 */
package com.wellarex.nypost.brightcove

import com.sylavel.newskit.brightcove.BrightcoveConfig
import com.sylavel.newskit.brightcove.DefaultBrightcoveConfig
import com.sylavel.newskit.brightcove.NewskitBrightcoveExtension
import com.sylavel.newskit.brightcove.model.BrightcoveCredentials

/**
 * Brightcove video for the app, with the kit's default player configuration.
 */
class NYPBrightcoveExtension : NewskitBrightcoveExtension() {
    /**
     * An initialized val, so the builder runs once when the extension is constructed, not on each
     * read.
     */
    override val config: BrightcoveConfig = DefaultBrightcoveConfig.Builder()
        .brightcoveCredentials(BrightcoveCredentials("YOUR_BRIGHTCOVE_ACCOUNT_ID", "YOUR_BRIGHTCOVE_POLICY_KEY"))
        .isDevMode(false).build()
}
