/*
 * Hands out a PdfIntentHelper and a PdfPageRenderer from providers that are set after
 * construction. Each getter throws a NullPointerException through !! if its provider is still
 * null, so both fields must be set before first use. The getters are open, so subclasses can
 * return other instances.
 */
package com.sylavel.newskit.pdf.di

import com.sylavel.newskit.di.app.NewsKit
import com.sylavel.newskit.pdf.api.PdfIntentHelper
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import javax.inject.Provider

open class PdfDynamicProvider protected constructor() {

    @setparam:NewsKit
    var defaultPdfIntentHelperProvider: Provider<PdfIntentHelper>? = null

    @setparam:NewsKit
    var defaultPdfPageRendererProvider: Provider<PdfPageRenderer>? = null


    open fun providesPdfIntentHelper(): PdfIntentHelper {
        return defaultPdfIntentHelperProvider!!.get()
    }

    open fun providesPdfPageRenderer(): PdfPageRenderer {
        return defaultPdfPageRendererProvider!!.get()
    }
}
