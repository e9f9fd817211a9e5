/*
 * Computes the pixel size at which to render a page so that it fits inside Glide's requested
 * target while keeping the page's aspect ratio. When both sides are Target.SIZE_ORIGINAL, the
 * page's own size is returned unchanged.
 */
package com.sylavel.newskit.pdf.glide

import com.bumptech.glide.request.target.Target
import com.sylavel.newskit.pdf.api.PdfPageRenderer
import kotlin.math.min
import kotlin.math.roundToInt

class GlideTargetResizer(
    private val targetWidth: Int,
    private val targetHeight: Int
): PdfPageRenderer.Resizer {
    override fun resize(pageWidth: Int, pageHeight: Int): PdfPageRenderer.TargetSize {
        if (targetWidth == Target.SIZE_ORIGINAL && targetHeight == Target.SIZE_ORIGINAL) {
            return PdfPageRenderer.TargetSize(pageWidth, pageHeight)
        }

        // A dimension left at its original size falls back to the page's own
        val preWidth: Int
        val preHeight: Int
        if (targetWidth == Target.SIZE_ORIGINAL) {
            preWidth = pageWidth
            preHeight = targetHeight
        }
        else if (targetHeight == Target.SIZE_ORIGINAL) {
            preWidth = targetWidth
            preHeight = pageHeight
        }
        else {
            preWidth = targetWidth
            preHeight = targetHeight
        }

        // Fit the page inside the target box, keeping its aspect ratio
        val scale = min(
            preWidth.toFloat() / pageWidth,
            preHeight.toFloat() / pageHeight
        )
        // Example: a 600x800 page into a 300x300 target gives scales 0.5 and 0.375; the minimum,
        // 0.375, yields 225x300. With the width set to original and a height of 400, the scales
        // are 1 and 0.5, yielding 300x400.
        val width = (pageWidth * scale).roundToInt()
        val height = (pageHeight * scale).roundToInt()
        return PdfPageRenderer.TargetSize(width, height)
    }
}
