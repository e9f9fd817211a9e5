/*
 * Identifies one page of a PDF. Being a data class, models with an equal URI and page are equal,
 * which the loader relies on for its key.
 */
package com.sylavel.newskit.pdf.glide

import android.net.Uri

data class PdfPageGlideModel (
    val pdfUri: Uri,
    val page: Int
)
