/*
 * Brightcove control bar whose constructor calls setAlign(false) once, before the bar is used.
 */
package com.wellarex.nypost.ui.brightcove

import android.content.Context
import android.util.AttributeSet
import com.brightcove.player.mediacontroller.BrightcoveControlBar

class NYPBrightcoveControlBar(context: Context, attrs: AttributeSet?) :
    BrightcoveControlBar(context, attrs) {
    init {
        setAlign(false)
    }
}
