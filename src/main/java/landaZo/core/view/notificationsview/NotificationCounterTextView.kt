/*
 * Draws a badge behind its text. onSizeChanged stores the size and a corner radius of half the
 * width. onDraw paints the filled rounded rectangle, then the border stroke over it, and calls
 * super last so the text sits on top. When the view has no text, the badge height is taken from
 * its width, so an empty counter is drawn as a circle.
 */
package landaZo.core.view.notificationsview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import landaZo.core.R

/**
 * Counter text drawn over a rounded rectangle: a filled background plus a white border stroke of
 * landazo_core_notification_counter_border width.
 */
class NotificationCounterTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {

    private var cornerRadius = 0f
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f

    private val paint = Paint()
    private val fillPaint = Paint()
    private val strokeWidth = context.resources.getDimensionPixelOffset(
        R.dimen.landazo_core_notification_counter_border
    ).toFloat()

    /**
     * Left and top stay at zero; onDraw only moves right and bottom to the stored size.
     */
    private val rect = RectF(0f, 0f, 0f, 0f)

    private val borderColor: Int by lazy {
        ContextCompat.getColor(context, R.color.landazo_core_white)
    }

    init {
        gravity = Gravity.CENTER
        with(paint) {
            style = Paint.Style.STROKE
            this.strokeWidth = this@NotificationCounterTextView.strokeWidth
            isAntiAlias = true
            flags = Paint.ANTI_ALIAS_FLAG
            color = getBorderColor()
        }
        with(fillPaint) {
            style = Paint.Style.FILL
            flags = Paint.ANTI_ALIAS_FLAG
            isAntiAlias = true
            color = ContextCompat.getColor(
                context,
                R.color.landazo_core_notification__counter_default
            )
        }
    }

    override fun onDraw(canvas: Canvas?) {
        rect.right = viewWidth
        rect.bottom = viewHeight
        // Fill is drawn first so the stroke drawn next stays visible along the edge.
        canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint)
        canvas?.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = w.toFloat()
        cornerRadius = viewWidth / 2
        // With width 12 and no text, this gives a 12 by 12 rectangle with radius 6, which is a
        // circle. With width 24, height 18 and text, it gives a 24 by 18 shape with radius 12.
        // This is recomputed only on a size change, not when the text changes.
        viewHeight = if (text.isNullOrEmpty()) {
            width.toFloat()
        } else {
            height.toFloat()
        }
    }

    /**
     * Changes only the border stroke color. The fill keeps
     * landazo_core_notification__counter_default.
     */
    override fun setBackgroundColor(color: Int) {
        paint.color = color
        invalidate()
    }

    @JvmName("borderColorValue")
    private fun getBorderColor(): Int = borderColor
}
