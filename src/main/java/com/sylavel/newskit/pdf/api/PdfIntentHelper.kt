/*
 * Declares how callers get an Intent that opens a PDF viewer from a document URI, a gallery flag
 * defaulting to true, bar styles, and color styles defaulting to an empty map.
 */
package com.sylavel.newskit.pdf.api

import android.content.Intent
import android.net.Uri
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle

/**
 * Helper to build intents to PDF activities.
 */
interface PdfIntentHelper {
    fun createPdfIntent(
        pdfUri: Uri,
        isGalleryEnabled: Boolean = true,
        barStyles: List<BarStyle>,
        colorStyles: Map<String, ColorStyle> = emptyMap()
    ): Intent

}
