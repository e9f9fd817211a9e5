/*
 * Declares a BrightcoveScope component that injects BrightcoveActivity and BrightcoveFrame
 * Injected holders. Its builder creates the BrightcoveDynamicProviderModule itself. The module
 * gets the component's dynamic provider only after _build() returns, so the module cannot use it
 * while the component is being built.
 */
package com.sylavel.newskit.brightcove.di

import com.sylavel.newskit.brightcove.BrightcoveConfig
import com.sylavel.newskit.brightcove.app.activity.BrightcoveActivity
import com.sylavel.newskit.brightcove.frame.BrightcoveFrame

@BrightcoveScope
public abstract class BrightcoveSubcomponent {
    
    protected abstract fun dynamicProvider(): BrightcoveDynamicProvider

    public abstract fun inject(injected: BrightcoveActivity.Injected)

    public abstract fun inject(injected: BrightcoveFrame.Injected)

    /**
     * B is the concrete builder type itself, so each setter returns that subtype and calls chain
     * without casts.
     */
    public abstract class Builder<C : BrightcoveSubcomponent, B : Builder<C, B>> {

        protected abstract fun setBrightcoveDynamicProviderModule(module: BrightcoveDynamicProviderModule): B

        public abstract fun brightcoveConfig(brightcoveConfig: BrightcoveConfig): B

        public abstract fun _build(): C

        // Builds the component, then hands its dynamic provider back to the module it was built with.
        public open fun build(): C {
            val module = BrightcoveDynamicProviderModule()
            // Registers the fresh module before _build(), so the component is built with this
            // exact module instance.
            val subcomponent = setBrightcoveDynamicProviderModule(module)._build()
            module.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }

    }

    public abstract class DefaultBuilder : Builder<BrightcoveSubcomponent, DefaultBuilder>()

}
