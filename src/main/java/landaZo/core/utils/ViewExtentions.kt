/*
 * View helpers for tinting, height animation and fading. collapse and expand change
 * layoutParams.height on every animation frame and call requestLayout each time. collapse ends
 * with the view GONE at height 0, and expand measures the view, grows it from 1 pixel and ends at
 * WRAP_CONTENT.
 */
package landaZo.core.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.content.ContextCompat

/**
 * Change background color of button dynamically based on state of button.
 */
internal fun Button.changeButtonColorDynamically(color: Int) {
    // The current background is wrapped in SelectedStateListDrawable, which tints it only while
    // the button is enabled. A second call wraps the already wrapped drawable.
    background = SelectedStateListDrawable(background, color)
}

internal fun ProgressBar.changeProgressColorDynamically(color: Int) {
    // Only the indeterminate drawable is tinted, and nothing happens if it is null.
    indeterminateDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
}

/**
 * Collapses the view from expand to collapse state along with vertical animation
 */
internal fun View.collapse() {
    // The animation starts from the last measured height, so it has a range only if the view has
    // already been measured.
    val animator = ValueAnimator.ofInt(measuredHeight, 0)
    animator.addUpdateListener { valueAnimator ->
        val layoutParams = layoutParams
        val animatedHeight = valueAnimator.animatedValue as Int
        layoutParams.height = animatedHeight
        requestLayout()
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // No implementation required
        }

        override fun onAnimationEnd(animation: Animator) {
            // The height stays at 0 after this point; expand sets it again before growing the
            // view.
            setVisibility(View.GONE)
        }

        override fun onAnimationCancel(animation: Animator) {
            // No implementation required
        }

        override fun onAnimationRepeat(animation: Animator) {
            // No implementation required
        }
    })
    animator.duration = 300
    animator.interpolator = DecelerateInterpolator()
    animator.start()
}

/**
 * Expand the view from collapse to an expand along with vertical animation
 */
@Suppress("MagicNumber")
internal fun View.expand() {
    val parentWidth = (parent as? View)?.width ?: 0
    // With a known parent width, the view is measured at exactly that width so wrapped content
    // reports its real height. With a width of 0, the width is left unconstrained.
    val widthMode = if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED
    measure(
        View.MeasureSpec.makeMeasureSpec(parentWidth, widthMode),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val height = measuredHeight
    layoutParams.height = 1
    setVisibility(View.VISIBLE)
    val animator = ValueAnimator.ofInt(1, height)
    animator.addUpdateListener { valueAnimator ->
        val layoutParams = layoutParams
        val animatedHeight = valueAnimator.animatedValue as Int
        layoutParams.height = animatedHeight
        requestLayout()
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // No implementation required
        }

        override fun onAnimationEnd(animation: Animator) {
            // Returning to WRAP_CONTENT lets the view resize with later content instead of staying
            // fixed at the measured height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        override fun onAnimationCancel(animation: Animator) {
            // No implementation required
        }

        override fun onAnimationRepeat(animation: Animator) {
            // No implementation required
        }
    })
    animator.duration = 300
    // The overshoot interpolator makes the height pass the target briefly before it settles on it.
    animator.interpolator = OvershootInterpolator()
    animator.start()
}

/**
 * Get tinted drawable
 * @param context
 * @param id
 * @param color
 */
internal fun getTintedDrawable(context: Context, id: Int, color: Int): Drawable? {
    val drawable = ContextCompat.getDrawable(context, id)
    drawable?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    return drawable
}

/**
 * Start fade animation on the view
 * @param duration
 * @param state
 */
@Suppress("MagicNumber")
internal fun View.startAlphaAnimation(duration: Long, state: Int) {
    // Any state other than VISIBLE, such as INVISIBLE or GONE, fades the view out. The view's
    // visibility property itself is never changed.
    val alphaAnimation = if (state == View.VISIBLE) {
        AlphaAnimation(0f, 1f)
    } else {
        AlphaAnimation(1f, 0f)
    }
    alphaAnimation.duration = duration
    alphaAnimation.fillAfter = true
    startAnimation(alphaAnimation)
}
