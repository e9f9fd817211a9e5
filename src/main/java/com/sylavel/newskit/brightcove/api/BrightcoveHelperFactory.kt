/*
 * Hands out a player helper and an ad helper, each bound to one BaseVideoView.
 */
package com.sylavel.newskit.brightcove.api

import com.brightcove.player.view.BaseVideoView

interface BrightcoveHelperFactory {
    fun getHelper(videoView: BaseVideoView): BrightcoveHelper

    fun getAdHelper(videoView: BaseVideoView): BrightcoveAdHelper
}
