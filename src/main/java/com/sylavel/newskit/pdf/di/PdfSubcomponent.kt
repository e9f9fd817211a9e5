/*
 * Declares the PDF feature's injection component, which injects the PDF frames, the PDF activity
 * and the Glide renderer adapter. Its Builder creates the dynamic provider module and sets it on
 * the builder before _build(). Only after _build() returns does the module get the component's
 * dynamic provider, so the module has none until build() finishes.
 */
package com.sylavel.newskit.pdf.di

import com.sylavel.newskit.pdf.app.PdfActivity
import com.sylavel.newskit.pdf.frame.PdfBookmarkFrame
import com.sylavel.newskit.pdf.frame.PdfFrame
import com.sylavel.newskit.pdf.glide.GlidePdfPageRendererAdapter

public abstract class PdfSubcomponent {

    protected abstract fun dynamicProvider(): PdfDynamicProvider

    public abstract fun inject(injected: PdfFrame.Injected)

    public abstract fun inject(injected: PdfBookmarkFrame)

    public abstract fun inject(injected: PdfActivity.Injected)

    public abstract fun inject(injected: GlidePdfPageRendererAdapter.Injected)

    public abstract class Builder<C : PdfSubcomponent, B : Builder<C, B>> {

        protected abstract fun setPdfDynamicProviderModule(module: PdfDynamicProviderModule): B

        public abstract fun _build(): C

        // Builds the component, then hands its dynamic provider back to the module it was built with.
        public open fun build(): C {
            val module = PdfDynamicProviderModule()
            val subcomponent = setPdfDynamicProviderModule(module)._build()
            // This must come after _build(), because the provider is read from the built
            // component.
            module.setDynamicProvider(subcomponent.dynamicProvider())
            return subcomponent
        }
    }

    public abstract class DefaultBuilder : Builder<PdfSubcomponent, DefaultBuilder>()
}
