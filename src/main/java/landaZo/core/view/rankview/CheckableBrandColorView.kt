package landaZo.core.view.rankview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

/**
 * A like or dislike toggle: a tap flips it and tells the listener the new state; setting
 * isChecked in code tells nobody. Checked, it shows the brand colour; unchecked, grey.
 */
class CheckableBrandColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @ColorInt
    private var selectedColor: Int = Color.BLUE
    private var onSelectedListener: ((Boolean) -> Unit)? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            applyColor()
        }

    init {
        isClickable = true
        applyColor()
        setOnClickListener {
            isChecked = !isChecked
            onSelectedListener?.invoke(isChecked)
        }
    }

    fun setSelectedColor(@ColorInt color: Int) {
        selectedColor = color
        applyColor()
    }

    /**
     * A later listener replaces the earlier one, so a recycled row reports for its current comment.
     */
    fun addOnSelectedListener(listener: (Boolean) -> Unit) {
        onSelectedListener = listener
    }

    private fun applyColor() {
        setBackgroundColor(if (isChecked) selectedColor else Color.LTGRAY)
    }
}
