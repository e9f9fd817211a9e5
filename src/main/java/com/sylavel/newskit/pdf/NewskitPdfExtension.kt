/*
 * Adds PDF support to the NewsKit extension setup. initSubcomponent builds a PdfSubcomponent from
 * the app component, and getSubcomponent returns it afterwards. registerFrames adds the PDF and
 * PDF bookmark frames after whatever the base extension registers.
 */
package com.sylavel.newskit.pdf

import com.news.screens.frames.FrameRegistry
import com.sylavel.newskit.di.app.NewsKitComponent
import com.sylavel.newskit.extensions.DINewskitExtension
import com.sylavel.newskit.pdf.di.HasPdfSubcomponentBuilder
import com.sylavel.newskit.pdf.di.PdfSubcomponent
import com.sylavel.newskit.pdf.frame.PdfBookmarkFrame
import com.sylavel.newskit.pdf.frame.PdfFrame

open class NewskitPdfExtension : DINewskitExtension<PdfSubcomponent> {

    /**
     * Calling getSubcomponent before initSubcomponent throws UninitializedPropertyAccessException.
     */
    private lateinit var _subcomponent : PdfSubcomponent

    override fun initSubcomponent(component: NewsKitComponent) {
        // The app component must implement HasPdfSubcomponentBuilder, or this cast throws
        // ClassCastException.
        _subcomponent =  (component as HasPdfSubcomponentBuilder).pdfSubcomponentBuilder().build()
    }


    override fun getSubcomponent(): PdfSubcomponent {
        return _subcomponent
    }

    override fun registerFrames(registry: FrameRegistry) {
        super.registerFrames(registry)
        registry.registerFrame(PdfFrame.Factory(), PdfFrame.ViewHolderFactory())
        registry.registerFrame(PdfBookmarkFrame.Factory(), PdfBookmarkFrame.ViewHolderFactory())
    }

}
