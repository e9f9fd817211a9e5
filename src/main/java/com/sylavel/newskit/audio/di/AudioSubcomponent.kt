/*
 * Declares the audio feature's scoped component, which injects the audio service, the audio frame
 * and the sleep timer frame. Its builder's build creates an empty module, passes it in before the
 * abstract _build runs, then fills it with the provider the built component exposes; a direct
 * _build call skips that last step.
 */
package com.sylavel.newskit.audio.di

import com.sylavel.newskit.audio.AudioConfig
import com.sylavel.newskit.audio.app.AudioService
import com.sylavel.newskit.audio.frame.AudioFrame
import com.sylavel.newskit.audio.frame.SleepTimerFrame

@AudioScope
public abstract class AudioSubcomponent {

    protected abstract fun dynamicProvider(): AudioDynamicProvider

    public abstract fun inject(injected: AudioService.Injected)

    public abstract fun inject(injected: AudioFrame.Injected)

    public abstract fun inject(injected: SleepTimerFrame.SleepTimerInjected)

    public abstract class Builder<C : AudioSubcomponent, B : Builder<C, B>> {

        protected abstract fun setAudioDynamicProviderModule(module: AudioDynamicProviderModule): B

        public abstract fun audioConfig(audioConfig: AudioConfig): B

        public abstract fun _build(): C

        // Builds the component, then hands its dynamic provider back to the module it was built with.
        public open fun build(): C {
            val module = AudioDynamicProviderModule()
            val subcomponent = setAudioDynamicProviderModule(module)._build()
            // The provider exists only once the component is built, so this step has to follow
            // _build.
            module.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }
    }

    /**
     * Fixes both type parameters to the plain component and this builder.
     */
    public abstract class DefaultBuilder : Builder<AudioSubcomponent, DefaultBuilder>()
}
