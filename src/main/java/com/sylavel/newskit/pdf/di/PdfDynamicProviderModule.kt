package com.sylavel.newskit.pdf.di

import com.news.screens.di.app.DynamicProviderModule
import com.sylavel.newskit.pdf.api.PdfIntentHelper
import com.sylavel.newskit.pdf.api.PdfPageRenderer

/**
 * Each method forwards to the dynamic provider's method of the same name.
 */
class PdfDynamicProviderModule : DynamicProviderModule<PdfDynamicProvider>() {
    fun providesPdfIntentHelper(): PdfIntentHelper =
        dynamicProviderOrThrow.providesPdfIntentHelper()

    fun providesPdfPageRenderer(): PdfPageRenderer =
        dynamicProviderOrThrow.providesPdfPageRenderer()
}
