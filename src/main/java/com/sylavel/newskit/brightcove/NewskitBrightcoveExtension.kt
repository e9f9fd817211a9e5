/*
 * Wires Brightcove into the extension system. initSubcomponent builds a BrightcoveSubcomponent
 * from the app component using this extension's config. registerFrames adds the Brightcove frame
 * and its view holder factory after the parent's registrations.
 */
package com.sylavel.newskit.brightcove

import com.news.screens.frames.FrameRegistry
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.brightcove.di.BrightcoveSubcomponent
import com.sylavel.newskit.brightcove.di.HasBrightcoveSubcomponentBuilder
import com.sylavel.newskit.brightcove.frame.BrightcoveFrame
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension

abstract class NewskitBrightcoveExtension() : DINewskitExtension<BrightcoveSubcomponent> {

    private lateinit var _subcomponent: BrightcoveSubcomponent

    abstract val config: BrightcoveConfig

    override fun initSubcomponent(component: NewsKitComponent) {
        // The component must implement HasBrightcoveSubcomponentBuilder, otherwise this cast
        // throws ClassCastException.
        _subcomponent = (component as HasBrightcoveSubcomponentBuilder)
            .brightcoveSubcomponentBuilder()
            .brightcoveConfig(config)
            .build()
    }

    /**
     * Throws if called before initSubcomponent, because _subcomponent is lateinit.
     */
    override fun getSubcomponent(): BrightcoveSubcomponent = _subcomponent

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
        registry.registerFrame(BrightcoveFrame.Factory(), BrightcoveFrame.ViewHolderFactory())
    }
}
