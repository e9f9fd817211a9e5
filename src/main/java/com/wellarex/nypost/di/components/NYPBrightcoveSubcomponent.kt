/*
 * Abstract BrightcoveScope subcomponent that adds inject methods for the Injected holders of the
 * inline article frame and the Brightcove activity. Its Builder binds the generic
 * BrightcoveSubcomponent builder to this type, so building yields an NYPBrightcoveSubcomponent.
 */
package com.wellarex.nypost.di.components

import com.sylavel.newskit.brightcove.di.BrightcoveScope
import com.sylavel.newskit.brightcove.di.BrightcoveSubcomponent
import com.wellarex.nypost.frames.NYPInlineArticleFrame
import com.wellarex.nypost.ui.NYPBrightcoveActivity

@BrightcoveScope
abstract class NYPBrightcoveSubcomponent : BrightcoveSubcomponent() {
    abstract class Builder : BrightcoveSubcomponent.Builder<NYPBrightcoveSubcomponent, NYPBrightcoveSubcomponent.Builder>()
    // Injectors
    abstract fun injectInlineArticleFrame(injected: NYPInlineArticleFrame.Injected)
    abstract fun injectBrightcoveActivity(injected: NYPBrightcoveActivity.Injected)
}
