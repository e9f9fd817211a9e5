package com.sylavel.newskit.pdf.api

/*
 * Default PDF bitmap resize implementation. All pages keep their original size.
 */
object DefaultPdfResizer : PdfPageRenderer.Resizer {

    /**
     * Output equals the page size, so a 600x800 page renders to a 600x800 bitmap.
     */
    override fun resize(pageWidth: Int, pageHeight: Int): PdfPageRenderer.TargetSize =
        PdfPageRenderer.TargetSize(pageWidth, pageHeight)

}
