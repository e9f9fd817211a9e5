package com.sylavel.newskit.pdf.api

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.sylavel.newskit.pdf.app.PdfActivity

/**
 * [PdfIntentHelper] implementation that sets up an intent to [PdfActivity].
 *
 * Extending this class and overriding [pdfActivity] gives an easy way to intent to a custom
 * PDF activity.
 */
open class PdfIntentHelperImpl(protected val ctx: Context) : PdfIntentHelper {

    /**
     * Override in a subclass so that createPdfIntent targets a custom activity.
     */
    open val pdfActivity: Class<out PdfActivity> = PdfActivity::class.java

    override fun createPdfIntent(
        pdfUri: Uri,
        isGalleryEnabled: Boolean,
        barStyles: List<BarStyle>,
        colorStyles: Map<String, ColorStyle>
    ): Intent = Intent(ctx, pdfActivity).apply {
        putExtra("uri", pdfUri)
        putExtra("isGalleryEnabled", isGalleryEnabled)
        // Copied into ArrayList and HashMap so that the Serializable putExtra overload applies and
        // later caller changes do not reach the intent.
        putExtra("barStyles", ArrayList(barStyles))
        putExtra("colorStyles", HashMap(colorStyles))
    }

}
