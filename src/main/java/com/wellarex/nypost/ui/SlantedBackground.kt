/*
 * Draws a slanted, parallelogram-shaped background as a Drawable. Each bounds change rebuilds a
 * fill path, a stroke path and an optional shadow path from the bounds, the slant angle, the inset
 * and the shadow width. draw then paints them in the order shadow, stroke, fill, so the fill
 * covers the inner half of the stroke. The paths stay null until bounds are first set, so drawing
 * before that paints nothing.
 */
package com.wellarex.nypost.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import kotlin.math.tan

class SlantedBackground(
    private val angle: Float = 7.9f,
    private val inset: Float = 20F,
    private val shadowWidth: Float = 20F,
    @ColorInt private val fillColor: Int = Color.WHITE,
    @ColorInt private val strokeColor: Int = Color.BLACK,
    @ColorInt private val shadowColor: Int = Color.TRANSPARENT,
    private val hasShadow: Boolean = false
) : Drawable() {
    companion object {
        /**
         * Builds an instance with no shadow: a 10 degree slant and a 6 px inset. A null stroke
         * colour falls back to the fill colour, so the outline then blends into the fill.
         */
        fun create(@ColorInt fillColor: Int, @ColorInt strokeColor: Int?): SlantedBackground {
            return SlantedBackground(
                10F,
                6F,
                20F,
                fillColor,
                strokeColor ?: fillColor,
                shadowColor = Color.TRANSPARENT,
                hasShadow = false
            )
        }

        /**
         * Builds an instance with a shadow: a 6 degree slant, a 12 px inset and a 15 px shadow
         * stroke. The shadow width also pushes the content corners inward.
         */
        fun createWithShadow(
            @ColorInt fillColor: Int,
            @ColorInt strokeColor: Int,
            @ColorInt shadowColor: Int
        ): SlantedBackground {
            return SlantedBackground(
                6F,
                12F,
                15F,
                fillColor,
                strokeColor,
                shadowColor,
                true
            )
        }
    }

    private val fillPaint = Paint().apply {
        isAntiAlias = true
        color = fillColor
        style = Paint.Style.FILL
        strokeJoin = Paint.Join.ROUND
    }

    /**
     * The stroke width equals the inset, and a stroke straddles its path, so half of it reaches
     * outward toward the bounds edge.
     */
    private val strokePaint = Paint().apply {
        isAntiAlias = true
        color = strokeColor
        style = Paint.Style.STROKE
        strokeWidth = inset
    }

    private val shadowPaint = Paint().apply {
        isAntiAlias = true
        color = shadowColor
        style = Paint.Style.STROKE
        strokeWidth = shadowWidth
    }

    /**
     * These stay null until onBoundsChange runs. shadowPath also stays null whenever hasShadow is
     * false.
     */
    private var shadowPath: Path? = null
    private var strokePath: Path? = null
    private var fillPath: Path? = null

    override fun draw(canvas: Canvas) {
        arrayOf(
            shadowPath to shadowPaint,
            strokePath to strokePaint,
            fillPath to fillPaint
        ).forEach {
            // A null path is skipped rather than ending the loop, so the remaining layers are
            // still drawn.
            val path = it.first ?: return@forEach
            canvas.drawPath(path, it.second)
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect?) {
        super.onBoundsChange(bounds)

        bounds ?: return

        val boundsF = bounds.toRectF()
        // The fill and stroke use the same outline, built as two separate Path objects.
        fillPath = Path().applyAndClose {
            buildContentPath(boundsF, angle)
        }

        strokePath = Path().applyAndClose {
            buildContentPath(boundsF, angle)
        }

        // The shadow outline is always built, but takeIf drops it when hasShadow is false.
        shadowPath = Path().applyAndClose {
            buildShadowPath(boundsF, angle)
        }.takeIf { hasShadow }
    }

    /**
     * Returns the horizontal shift that the slant causes over the full bounds height; the angle is
     * in degrees. For example, a 10 degree slant on a bounds 100 px high gives tan(10°) × 100 ≈
     * 17.6 px.
     */
    private fun computeSlantOffset(slant: Float, bounds: RectF): Float {
        val slantRad = Math.toRadians(slant.toDouble())
        return (tan(slantRad) * bounds.height()).toFloat()
    }

    /**
     * Every inward shift for the shadow runs through this, so a drawable without a shadow adds
     * nothing.
     */
    private fun computeShadowOffset(): Float = if (hasShadow) shadowWidth else 0f

    /**
     * Traces bottom-left, bottom-right pulled in by the slant, top-right, then top-left pushed out
     * by the slant. The result is a shape leaning right. For example, with 0..200 × 0..100 bounds,
     * a 10 degree slant, a 6 px inset and no shadow, the corners are (6,94), (176.4,94), (194,6)
     * and (23.6,6).
     */
    private fun Path.buildContentPath(bounds: RectF, slant: Float) {
        moveTo(
            bounds.left + inset + computeShadowOffset(),
            bounds.bottom - inset - computeShadowOffset()
        )
        lineTo(
            bounds.right - computeSlantOffset(slant, bounds) - inset,
            bounds.bottom - inset - computeShadowOffset()
        )
        lineTo(bounds.right - inset, bounds.top + inset)
        lineTo(
            computeSlantOffset(slant, bounds) + inset + computeShadowOffset(),
            bounds.top + inset
        )
    }

    /**
     * Traces a seven-point outline that roughly follows the content shape, offset by fractions of
     * the inset and the shadow width. It is drawn as a stroke beneath the content.
     */
    private fun Path.buildShadowPath(bounds: RectF, angle: Float) {
        moveTo(
            bounds.left + inset + computeShadowOffset() / 2,
            bounds.bottom - computeShadowOffset() - inset / 3
        )
        lineTo(
            bounds.right - computeSlantOffset(angle, bounds) - inset - computeShadowOffset() / 2,
            bounds.bottom - computeShadowOffset() - inset / 3
        )
        lineTo(
            bounds.right - computeSlantOffset(angle, bounds) - computeShadowOffset() - inset / 6,
            bounds.bottom - computeShadowOffset() - inset * 2 / 3
        )
        lineTo(
            bounds.right - inset - (computeShadowOffset()),
            bounds.top + inset + (computeShadowOffset())
        )
        lineTo(bounds.right / 2f, bounds.top + inset / 2 + computeShadowOffset() / 2)
        lineTo(
            computeSlantOffset(angle, bounds) + computeShadowOffset() * 2 - inset / 4,
            bounds.top + inset / 2 + computeShadowOffset() / 2
        )
        lineTo(
            computeSlantOffset(
                angle,
                bounds
            ) + inset + computeShadowOffset() * 3 / 5,
            bounds.top + inset + computeShadowOffset() / 4
        )
    }
}

// Runs the block on this path, then closes the current contour.
fun Path.applyAndClose(block: Path.() -> Unit): Path {
    block()
    close()
    return this
}

/**
 * Copies the integer rect into a float rect for the path arithmetic.
 */
fun Rect.toRectF(): RectF = RectF(this)
