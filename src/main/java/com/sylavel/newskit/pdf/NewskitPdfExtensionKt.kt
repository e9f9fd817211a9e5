/*
 * Gives a NewsKitApplication direct access to the PDF subcomponent of its registered
 * NewskitPdfExtension.
 */
@file:JvmName("NewskitPdfExtensionKt")

package com.sylavel.newskit.pdf

import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.pdf.di.PdfSubcomponent

fun NewsKitApplication.pdfSubcomponent(): PdfSubcomponent{
    // The first matching extension wins; if none is registered, first throws
    // NoSuchElementException.
    return newskitExtensions.first { it is NewskitPdfExtension}.let{
        (it as NewskitPdfExtension).getSubcomponent()
    }
}
