/*
 * Plugs the audio feature into the host framework. It builds the audio dependency subcomponent
 * from the app component and a built config, and it registers the audio and sleep-timer frames.
 * initSubcomponent must run before getSubcomponent, because the backing field is lateinit and
 * reading it earlier throws.
 */
package com.sylavel.newskit.audio

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.audio.di.AudioSubcomponent
import com.sylavel.newskit.audio.di.HasAudioSubcomponentBuilder
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.frame.SleepTimerFrame
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension

open class NewskitAudioExtension : DINewskitExtension<AudioSubcomponent> {
    /**
     * Subclasses override this to change the config, which is built once, inside initSubcomponent.
     */
    open val configBuilder: AudioConfig.Builder<*> = DefaultAudioConfig.Builder()

    private lateinit var _subcomponent: AudioSubcomponent

    override fun getSubcomponent(): AudioSubcomponent = _subcomponent

    override fun initSubcomponent(component: NewsKitComponent) {
        // Throws ClassCastException if the app component does not implement
        // HasAudioSubcomponentBuilder.
        _subcomponent = (component as HasAudioSubcomponentBuilder).audioSubcomponentBuilder()
                .audioConfig(configBuilder.build())
                .build()
    }

    override fun registerActions(registry: TypeRegistry<Action>) {
        super.registerActions(registry)
    }

    override fun registerAdditions(registry: TypeRegistry<Addition>) {
        super.registerAdditions(registry)
    }

    override fun registerFrames(registry: FrameRegistry) {
        // Base registrations run first, then each frame factory is paired with its view holder
        // factory.
        super.registerFrames(registry)
        registry.registerFrame(AudioFrame.Factory(), AudioFrame.ViewHolderFactory())
        registry.registerFrame(SleepTimerFrame.Factory(), SleepTimerFrame.ViewHolderFactory())
    }

    override fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {
        super.registerTheaters(registry)
    }
}
