/*
 * Draws a round status badge as two concentric filled circles, with the outer colour left showing
 * as a ring around the inner fill colour. onSizeChanged computes the centre and radii that onDraw
 * uses, so both circles have zero radius until the first size pass. setOuterStrokeColor changes
 * the ring colour and redraws.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import landaZo.core.R

class UserOnlineIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val innerFillColor: Int = ContextCompat.getColor(
        context,
        R.color.landazo_core_medium_green
    )

    private var outerStrokeColor: Int = ContextCompat.getColor(
        context,
        R.color.landazo_core_white
    )

    /**
     * Both circles use this one FILL paint, with only its colour swapped between draws, so the
     * outer "stroke" is the visible edge of the larger disc.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private var innerRadius: Float = 0f
    private var outerRadius: Float = 0f
    private var centerX: Float = 0f
    private var centerY: Float = 0f

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // With a null canvas, saveCount stays null and the restore step is skipped.
        val saveCount: Int? = canvas?.save()

        // Draw the outer stroke circle
        paint.color = outerStrokeColor
        canvas?.drawCircle(centerX, centerY, outerRadius, paint)

        // Draw the inner filled circle
        paint.color = innerFillColor
        canvas?.drawCircle(centerX, centerY, innerRadius, paint)

        // Restore the canvas state to the previously saved state
        saveCount?.let { canvas?.restoreToCount(it) }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Calculate center and radius values based on the new width (w) and height (h)
        centerX = width / 2f
        centerY = height / 2f

        // A 20x30 view gives outerRadius 10 and innerRadius 6, which leaves a 4-pixel ring.
        outerRadius = minOf(w, h) / 2f
        innerRadius = outerRadius * 0.6f

        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setOuterStrokeColor(color: Int) {
        outerStrokeColor = color
        invalidate()
    }

    private companion object
}
