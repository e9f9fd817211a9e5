package com.sylavel.newskit.brightcove.api

import com.brightcove.player.view.BaseVideoView
import com.sylavel.newskit.brightcove.BrightcoveConfig

open class BrightcoveHelperFactoryImpl(protected val config: BrightcoveConfig, protected val brightcoveLoader: BrightcoveLoader): BrightcoveHelperFactory {

    /**
     * Each call builds a new ad helper that adds its own listeners to that view's event emitter.
     */
    override fun getAdHelper(videoView: BaseVideoView): BrightcoveAdHelper =
        BrightcoveAdHelperImpl(config.isDevMode, config.isAdCompatibilityMode, videoView)

    override fun getHelper(videoView: BaseVideoView): BrightcoveHelperImpl =
        BrightcoveHelperImpl(config, this, brightcoveLoader, videoView)
}
