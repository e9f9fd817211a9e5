package com.sylavel.newskit.brightcove.util.extensions

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.view.BaseVideoView
import com.google.android.exoplayer2.ExoPlayer

/**
 * The ExoPlayer behind the view, or null while its display is not ExoPlayer-based or not ready.
 */
fun BaseVideoView.getExoPlayer(): ExoPlayer? = (videoDisplay as? ExoPlayerVideoDisplayComponent)?.exoPlayer
