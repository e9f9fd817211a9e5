package com.wellarex.nypost.di.nkPdf;

import com.sylavel.newskit.pdf.di.PdfSubcomponent;

/**
 * The app's PDF subcomponent. NYPComponent narrows pdfSubcomponentBuilder() to this Builder.
 */
public abstract class NypPdfSubcomponent extends PdfSubcomponent {

    abstract public static class Builder extends PdfSubcomponent.Builder<NypPdfSubcomponent, Builder> { }
}
