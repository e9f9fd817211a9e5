/*
 * A ConstraintLayout that tells a visibility listener when it scrolls onto or off the screen, and
 * reports its height to a layout listener after each layout pass. Visibility is checked with
 * getGlobalVisibleRect on every scroll event of the view tree. The result is cached in visible, so
 * isVisible answers without measuring. clearListeners drops both listeners and detaches the scroll
 * listener from the view tree observer.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import landaZo.common.SpotLayoutListener

class PreConversationLayout
@JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private var visibilityListener: PreConversationVisibilityListener? = null
    private var layoutListener: SpotLayoutListener? = null
    private var visible: Boolean = false
    private var hasBeenShown: Boolean = false
    // Kept as a field so clearListeners can remove the same instance that init registered.
    private val scrollChangedListener: ViewTreeObserver.OnScrollChangedListener

    init {
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            when {
                // The first appearance is reported as visible. After that, visible and leaving
                // fire only when the on-screen state flips.
                !hasBeenShown && getGlobalVisibleRect(Rect()) -> {
                    visibilityListener?.whenVisible()
                    // Rechecked rather than set to true, so the flags record the state after the
                    // callback has run.
                    hasBeenShown = getGlobalVisibleRect(Rect())
                    visible = getGlobalVisibleRect(Rect())
                }
                !visible && getGlobalVisibleRect(Rect()) -> {
                    visibilityListener?.whenVisible()
                    visible = getGlobalVisibleRect(Rect())
                }
                visible && !getGlobalVisibleRect(Rect()) -> {
                    visibilityListener?.whenInTransitionFromVisibleToInvisible()
                    visible = getGlobalVisibleRect(Rect())
                }
            }
        }
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    // Reflects the last scroll check and is false until the first scroll event.
    fun isVisible() = visible

    fun clearListeners() {
        visibilityListener = null
        layoutListener = null
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
    }

    fun setVisibilityListener(listener: PreConversationVisibilityListener) {
        visibilityListener = listener
    }

    fun setLayoutListener(listener: SpotLayoutListener) {
        layoutListener = listener
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs on every layout pass, changed or not, so the listener may get the same height, in
        // pixels, more than once.
        layoutListener?.heightDidChange(height.toFloat())
    }
}
