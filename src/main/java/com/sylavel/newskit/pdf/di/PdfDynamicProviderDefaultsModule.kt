/*
 * Supplies the default objects for the pdf provider: an intent helper built from the Application,
 * and a native page renderer. Each call of these methods constructs a new instance; no instance is
 * held here between calls.
 */
package com.sylavel.newskit.pdf.di

import com.sylavel.newskit.di.app.NewsKit
import android.app.Application
import android.os.Build
import com.sylavel.newskit.pdf.api.PdfIntentHelper
import com.sylavel.newskit.pdf.api.PdfIntentHelperImpl
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import com.sylavel.newskit.pdf.api.android.ConcurrentNativePdfPageRenderer
import com.sylavel.newskit.pdf.api.android.ExclusiveNativePdfPageRenderer

class PdfDynamicProviderDefaultsModule {

    @NewsKit
    fun providesPdfIntentHelper(application: Application): PdfIntentHelper {
        return PdfIntentHelperImpl(application)
    }

    @NewsKit
    fun providesPdfPageRenderer(application: Application): PdfPageRenderer {
        // The renderer is chosen by API level alone: 26 and above get the concurrent one, older
        // devices the exclusive one.
        return  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ConcurrentNativePdfPageRenderer(application)
        }
        else {
            ExclusiveNativePdfPageRenderer(application)
        }
    }
}
