package com.sylavel.newskit.pdf.api

import android.net.Uri

/**
 * Encapsulates information about a PDF file.
 */
data class PdfInfo(

    /**
     * File location.
     */
    val uri: Uri,
    /**
     * Number of pages in the PDF file.
     */
    val pageCount: Int

)
