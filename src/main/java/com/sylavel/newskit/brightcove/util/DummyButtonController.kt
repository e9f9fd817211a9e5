package com.sylavel.newskit.brightcove.util

import android.widget.Button
import com.brightcove.player.mediacontroller.buttons.ButtonController

/**
 * Takes over a control-bar button and does nothing when it is pressed, so the player's own
 * handler for it (such as full screen) no longer runs.
 */
open class DummyButtonController(private val button: Button) : ButtonController {

    override fun getButton(): Button = button

    override fun getId(): Int = button.id

    /**
     * It registers no listeners, so there are none to remove.
     */
    override fun removeListeners() = Unit
}
