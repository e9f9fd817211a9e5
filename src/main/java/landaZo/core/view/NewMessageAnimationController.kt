/*
 * Fades a TextView's text colour from one colour to another after a delay, reporting when the
 * colour first changes and when the animation ends. startColorAnimation cancels any earlier
 * animator and builds a new one. reset cancels it and clears the started flag, so the next run
 * reports its start again.
 */
package landaZo.core.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.animation.AnticipateInterpolator
import android.widget.TextView

/**
 * Each run lasts 1000 ms and begins after a 2000 ms start delay.
 */
private const val ANIMATION_DURATION = 1000L

class NewMessageAnimationController {
    private var animatorSet: AnimatorSet? = null
    private var valueAnimator: ValueAnimator? = null
    private var animationStarted = false

    fun reset() {
        valueAnimator?.cancel()
        animationStarted = false
        animatorSet?.removeAllListeners()
        animatorSet = null
    }

    fun startColorAnimation(
        viewToSHow: TextView,
        colorFrom: Int,
        colorTo: Int,
        onAnimationStart: () -> Unit,
        onAnimationFinished: () -> Unit
    ) {
        (animatorSet?.isStarted?.takeIf { it } ?: animatorSet?.isRunning?.takeIf { it }
        )?.let { return }
        valueAnimator?.cancel()
        animationStarted = false
        valueAnimator =
            ValueAnimator.ofObject(
                object : ArgbEvaluator() {
                    override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any? =
                        super.evaluate(fraction.coerceIn(0f, 1f), startValue, endValue)
                },
                colorFrom,
                colorTo
            ).apply {
                duration = ANIMATION_DURATION
                interpolator = AnticipateInterpolator()
                addUpdateListener {
                    // The first update after the delay fires onAnimationStart, once per run.
                    if (!animationStarted) {
                        animationStarted = true
                        onAnimationStart.invoke()
                    }
                    viewToSHow.setTextColor(it.animatedValue as Int)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Listeners are removed at the end so the finished animator holds no
                        // callbacks.
                        valueAnimator?.removeAllListeners()
                        onAnimationFinished()
                        super.onAnimationEnd(animation)
                    }
                })
                startDelay = 2 * ANIMATION_DURATION
                start()
            }
    }
}
