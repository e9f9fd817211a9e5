/*
 * Exposes a builder for PdfSubcomponent, with its component and builder types left open.
 */
package com.sylavel.newskit.pdf.di

interface HasPdfSubcomponentBuilder {
    fun pdfSubcomponentBuilder(): PdfSubcomponent.Builder<*, *>
}
