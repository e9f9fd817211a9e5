package com.wellarex.nypost.brightcove

import com.sylavel.newskit.brightcove.api.BrightcoveModelTransformImpl

/**
 * Maps Brightcove frame params to the media the player loads, as the kit does.
 */
class NypBrightcoveModelTransform : BrightcoveModelTransformImpl()
