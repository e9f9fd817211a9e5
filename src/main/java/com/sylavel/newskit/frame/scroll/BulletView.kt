/*
 * Draws a filled, anti-aliased circle centred in the view, using the selected colour when
 * isSelected is true and the default colour otherwise.
 */
package com.sylavel.newskit.frame.scroll

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

open class BulletView(context: Context, defaultColor: Int, selectedColor: Int) : View(context) {

    private val selectedPaint = Paint()
    private val defaultPaint = Paint()

    init {
        selectedPaint.style = Paint.Style.FILL
        selectedPaint.isAntiAlias = true
        selectedPaint.color = selectedColor

        defaultPaint.style = Paint.Style.FILL
        defaultPaint.isAntiAlias = true
        defaultPaint.color = defaultColor
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The radius is half the smaller side, so a 20x10 view gets a circle of radius 5 centred
        // at (10, 5).
        canvas.drawCircle(width * 0.5f, height * 0.5f,
            Math.min(width * 0.5f, height * 0.5f),
            if (isSelected) selectedPaint else defaultPaint)
    }
}
