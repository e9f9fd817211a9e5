/*
 * Draws three dots in a row whose radii pulse one after another in an endless loop. startAnimation
 * builds three staggered ValueAnimators inside an AnimatorSet that restarts itself whenever it
 * ends. Each frame scales one dot's radius through TypingInterpolator and invalidates, and onDraw
 * paints the dots at fixed alphas. releaseAnimators, which also runs on detach, removes the
 * listeners and drops the set so the loop stops; calling startAnimation afterwards rebuilds
 * everything.
 */
package landaZo.core.view.typingview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import landaZo.core.R

class TypingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var animatorSet: AnimatorSet? = null
    private var firstDotAnimator: ValueAnimator? = null
    private var secondDotAnimator: ValueAnimator? = null
    private var thirdDotAnimator: ValueAnimator? = null
    private val paint: Paint = Paint()
    private val circleRadius: Float =
            context.resources.getDimensionPixelSize(R.dimen.landazo_core_typing_circle_default_size) /
                    2f
    private val circleDistance: Int =
            context.resources.getDimensionPixelOffset(R.dimen.landazo_core_typing_circle_distance)
    /**
     * Center x of the leftmost dot, 1.4 radii in from the left edge.
     */
    private val startX = circleRadius * 1.4f
    private val typingInterpolatorLazy = lazy { TypingInterpolator() }
    private var firstCircleRadius = circleRadius
    private var secondCircleRadius = circleRadius
    private var thirdCircleRadius = circleRadius
    /**
     * Read once at construction; a later layout-direction change does not move the dots.
     */
    private val isRtl: Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    init{
        with(paint) {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = getColorFromCustomAttr()
        }
    }

    /**
     * typedValue.data is used directly as a color int, and a value of 0 falls back to charcoal
     * grey.
     */
    private fun getColorFromCustomAttr(): Int{
        val typedValue = TypedValue()//Just create a holder var
        context.theme.resolveAttribute(R.attr.landazo_core_typing_circle_color, typedValue, true)
        //resolveAttribute will give back the value of your attribute
        val resId = typedValue.data
        return if(resId != 0) resId else ContextCompat.getColor(context, R.color.landazo_core_charcoal_grey)
    }

companion object{
    /**
     * Out of 255 these are about 30%, 60% and 100% opacity.
     */
    private const val ALPHA_0 = 77
    private const val ALPHA_1 = 153
    private const val ALPHA_2 = 255
    private const val ANIMATION_SINGLE_PHASE_DURATION = 600L
    /**
     * 150 ms between dots; the pause after each cycle is 600 / 1.5 = 400 ms.
     */
    private const val ANIMATION_DELAY = ANIMATION_SINGLE_PHASE_DURATION.div(4)
    private const val ANIMATION_DELAY_AFTER_CYCLE = ANIMATION_SINGLE_PHASE_DURATION.div(1.5F).toLong()
}

    /**
     * The radius is truncated before doubling, so 11.2 gives 22.
     */
    private fun diameterOf(radius: Float): Int {
        return radius.toInt() * 2
    }

    /**
     * Listeners are removed before cancel, so the end listener that would restart the set does not
     * run.
     */
    fun releaseAnimators(){
        with(animatorSet){
            this?.removeAllListeners()
            this?.cancel()
        }
        firstDotAnimator?.removeAllUpdateListeners()
        secondDotAnimator?.removeAllUpdateListeners()
        thirdDotAnimator?.removeAllUpdateListeners()
        animatorSet = null
        firstDotAnimator = null
        secondDotAnimator = null
        thirdDotAnimator = null
    }

    fun startAnimation(){
        // Repeated calls while the loop is started or running do nothing, and an idle existing set
        // is cancelled and replaced.
        if (animatorSet == null || animatorSet?.isStarted == false) {
            if (animatorSet == null || animatorSet?.isRunning == false) {
                animatorSet?.cancel()
                animatorSet = AnimatorSet()
                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                animator.duration = ANIMATION_SINGLE_PHASE_DURATION
                animator.interpolator = typingInterpolator
                animator.addUpdateListener {
                    // Radius equals circleRadius times the interpolated value; for example, radius
                    // 8 at progress 0.25 becomes 5.2.
                    firstCircleRadius = circleRadius * (animator.animatedValue as Float)
                    invalidate()
                }
                firstDotAnimator = animator

                val secondAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                secondAnimator.duration = ANIMATION_SINGLE_PHASE_DURATION
                // The second dot lags by 150 ms and the third by 300 ms, so one cycle lasts 900 ms
                // before the end listener fires.
                secondAnimator.startDelay = ANIMATION_DELAY
                secondAnimator.interpolator = typingInterpolator
                secondAnimator.addUpdateListener {
                    secondCircleRadius = circleRadius * (secondAnimator.animatedValue as Float)
                    invalidate()
                }
                secondDotAnimator = secondAnimator

                val thirdAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                thirdAnimator.duration = ANIMATION_SINGLE_PHASE_DURATION
                thirdAnimator.startDelay = ANIMATION_DELAY.times(2)
                thirdAnimator.interpolator = typingInterpolator
                thirdAnimator.addUpdateListener {
                    thirdCircleRadius = circleRadius * (thirdAnimator.animatedValue as Float)
                    invalidate()
                }
                thirdDotAnimator = thirdAnimator

                animatorSet?.playTogether(firstDotAnimator, secondDotAnimator, thirdAnimator)
                animatorSet?.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator?) {
                        // Every cycle after the first waits 400 ms; the loop ends only through
                        // releaseAnimators.
                        animatorSet?.startDelay = ANIMATION_DELAY_AFTER_CYCLE
                        animatorSet?.start()
                    }
                })
                animatorSet?.start()
            }
        }
    }

    private val typingInterpolator: TypingInterpolator
        get() = typingInterpolatorLazy.value

    override fun onDetachedFromWindow() {
        releaseAnimators()
        super.onDetachedFromWindow()
    }

    /**
     * In LTR the third dot sits at the left at 30% alpha and the first at the right at full alpha;
     * RTL swaps them. With r = 8 and distance 10, the centers are 11.2, 37.2 and 63.2.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.alpha = ALPHA_0
        canvas?.drawCircle(if(isRtl) startX + circleRadius * 4f + circleDistance * 2 else startX, height / 2f, thirdCircleRadius, paint)

        paint.alpha = ALPHA_1
        canvas?.drawCircle(startX + circleRadius * 2f + circleDistance, height / 2f, secondCircleRadius, paint)

        paint.alpha = ALPHA_2
        canvas?.drawCircle(if(isRtl) startX else startX + circleRadius * 4f + circleDistance * 2, height / 2f, firstCircleRadius, paint)
    }

    override fun onMeasure(originWidthMeasureSpec: Int, originHeightMeasureSpec: Int) {
        // The parent's specs are ignored. Example: startX 11.2 gives 22 × 3 + 20 = 86 px wide, and
        // the height is taken from a dimension resource.
        val calculatedWidth: Int = diameterOf(startX).times(3) + circleDistance * 2
        val width = View.MeasureSpec.makeMeasureSpec(calculatedWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                context.resources.getDimensionPixelOffset(R.dimen.landazo_core_typing_height),
                View.MeasureSpec.EXACTLY
        )
        super.onMeasure(width, heightSpec)
    }

}
