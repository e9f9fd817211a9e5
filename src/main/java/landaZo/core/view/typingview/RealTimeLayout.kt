/*
 * A FrameLayout card that follows a horizontal drag and then either slides off the screen or
 * animates back to where the drag began. Every touch goes first to a GestureDetector, whose fling
 * and single-tap callbacks can end the gesture early; all other moves change x directly. On
 * release, the card's horizontal center decides the outcome: in the left or right third the swipe
 * animator carries it off that side, otherwise the settle animator returns it. Both animators
 * report to the swipe listener when they end, and a new drag can only begin after beingDragged has
 * been cleared by one of them or by cancelAnimations.
 */
package landaZo.core.view.typingview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import landaZo.core.R

class RealTimeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The card's x when the drag started; the settle animator returns here, and the swipe animator
     * puts the card back here when it ends.
     */
    private var downX: Float = 0F
    /**
     * True from ACTION_DOWN until an animation ends or cancelAnimations runs; while true, a new
     * ACTION_DOWN starts no drag.
     */
    private var beingDragged = false
    private var settleAnimator: ObjectAnimator? = null
    private val screenWidth: Int = context.resources.displayMetrics.widthPixels
    /**
     * Pointer x, in the card's own coordinates, that each move measures its offset from; it is
     * re-based when the active pointer changes.
     */
    private var touchX: Float = 0.toFloat()
    /**
     * Id of the pointer driving the drag; set to INVALID_POINTER_ID on up or cancel.
     */
    private var activePointerId: Int = 0
    private var velocityTracker: VelocityTracker? = null
    private var swipeListener: TypingLayoutSwipeListener? = null
    private var animating = false
    private var swipeAnimator: ValueAnimator? = null
    private val cardGestureListener =
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent?,
                        velocityX: Float,
                        velocityY: Float
                ): Boolean {
                    // Flings always use the short duration whatever their velocity; only the
                    // direction and the card's zone decide.
                    val duration = DURATION_SHORT_ANIM
                    when {
                        (e1?.x ?: 0f) > (e2?.x ?: 0f) && isInLeftZone() -> {
                            animateOffscreenLeft(duration)
                            return true
                        }
                        (e1?.x ?: 0f) < (e2?.x ?: 0f) && isInRightZone() -> {
                            animateOffscreenRight(duration)
                            return true
                        }
                        else -> return false
                    }
                }

                override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                    swipeListener?.onSingleTap()
                    return super.onSingleTapConfirmed(e)
                }
            }

    internal fun setBeingDragged(isDragged: Boolean) {
        beingDragged = isDragged
    }

    private val gestureDetector: GestureDetector = GestureDetector(context, cardGestureListener,
            null, true)

    private var animationCycle: AnimationCycle = AnimationCycle.NO_ANIMATION
    private var touchEnabled = true

    /**
     * The target is x minus getOffscreenDistance, which places the card past the left edge.
     */
    private fun animateOffscreenLeft(duration: Long) {
        val from = x
        val to = from - getOffscreenDistance()
        val propertyX = PropertyValuesHolder.ofFloat(ANIM_PROPERTY_X, from, to)
        startSwipeAnimation(duration, propertyX)
    }

    private fun animateOffscreenRight(duration: Long) {
        val from = x
        val to = from + getOffscreenDistance()
        val propertyX = PropertyValuesHolder.ofFloat(ANIM_PROPERTY_X, from, to)
        startSwipeAnimation(duration, propertyX)
    }

    /**
     * The animator drives translationX rather than x: each frame sets translationX to the animated
     * x minus downX. At the end the card is put back at downX, beingDragged is cleared and
     * onSwipeComplete fires, so the listener sees a card that has already been reset.
     */
    private fun startSwipeAnimation(duration: Long, propertyX: PropertyValuesHolder) {
        markAnimationStarted()
        swipeAnimator = ValueAnimator().apply {
            setValues(propertyX)
            this.duration = duration
            addUpdateListener {
                val newX = it.getAnimatedValue(ANIM_PROPERTY_X) as Float
                translationX = newX - downX
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    setBeingDragged(false)
                    swipeAnimator?.removeAllListeners()
                    swipeAnimator = null
                    x = downX
                    swipeListener?.onSwipeComplete()
                    super.onAnimationEnd(animation)
                }
            })
        }
        swipeAnimator?.start()
    }

    /**
     * The distance needed to clear the screen from the current x. Example: screenWidth 1080, width
     * 400 and x 340 give 1080 - (540 - 200) + 340 + 400 = 1480. The two halves use integer
     * division.
     */
    private fun getOffscreenDistance(): Float =
            screenWidth - (screenWidth / 2 - width / 2) + x + width

    /**
     * True when the card's center lies in the left third. With screenWidth 1080 and width 400 the
     * threshold is 360, so any x below 160 qualifies; the right-zone test below needs x above 520.
     */
    private fun isInLeftZone() = x + width / 2 < screenWidth / 3f

    private fun isInRightZone() = x + width / 2 > screenWidth - screenWidth / 3f

    /**
     * Runs on release: a card in the left or right third slides off with the long duration, and
     * anything in between animates back.
     */
    private fun snapToEdge() = when {
        isInLeftZone() -> animateOffscreenLeft(DURATION_LONG_ANIM)
        isInRightZone() -> animateOffscreenRight(DURATION_LONG_ANIM)
        else -> returnToStart()
    }

    /**
     * Animates X back to downX and rotation back to 0. animationCycle marks the run so ACTION_DOWN
     * cannot start a drag while it plays; at the end the drag state is cleared and onReturnToStart
     * fires.
     */
    private fun returnToStart() {
        settleAnimator = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.X, downX),
                PropertyValuesHolder.ofFloat(View.ROTATION, 0f))
                .apply {
                    duration = DURATION_RETURN_ANIM
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            setBeingDragged(false)
                            settleAnimator?.removeAllListeners()
                            animationCycle = AnimationCycle.NO_ANIMATION
                            swipeListener?.onReturnToStart()
                            super.onAnimationEnd(animation)
                        }

                        override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
                            super.onAnimationStart(animation, isReverse)
                            animationCycle = AnimationCycle.ANIMATION_IN_PROGRESS
                        }
                    })
                }
        settleAnimator?.start()
    }

    private fun markAnimationStarted() {
        animating = true
    }

    fun setSwipeListener(listener: TypingLayoutSwipeListener) {
        swipeListener = listener
    }

    companion object {
        private const val ANIM_PROPERTY_X = "x"
        /**
         * Short is used for flings, return for settling back, and long for swipes off screen at
         * release.
         */
        private const val DURATION_SHORT_ANIM = 150L
        private const val DURATION_RETURN_ANIM = 200L
        private const val DURATION_LONG_ANIM = 600L
    }

    override fun onDetachedFromWindow() {
        cancelAnimations()
        super.onDetachedFromWindow()
    }

    fun clearSwipeListener() {
        swipeListener = null
    }

    /**
     * The gesture detector sees every event first, so flings and taps still work after
     * setTouch(false) has disabled the rest; a null event is consumed with no effect.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (gestureDetector.onTouchEvent(event)) {
            return true
        }
        if (!touchEnabled) {
            return false
        }
        if (event == null) {
            return true
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // clear returns Unit, so the run block executes only when no tracker exists yet,
                // for example on the first touch or after cancelAnimations has recycled it.
                velocityTracker?.clear() ?: run {
                    velocityTracker = VelocityTracker.obtain()
                }
                // A down during an animation or an unfinished drag only resets the tracker; downX
                // and touchX keep their values.
                if (animationCycle == AnimationCycle.NO_ANIMATION && !beingDragged) {
                    beingDragged = true
                    swipeListener?.onDragStart()
                    settleAnimator?.cancel()
                    downX = x
                    val pointerIndex = event.actionIndex
                    touchX = event.getX(pointerIndex)
                    activePointerId = event.getPointerId(0)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // The card moves under the finger, so the tracker takes the move in screen
                // coordinates, where the drag's own speed shows.
                val screenEvent = MotionEvent.obtain(event).apply { setLocation(event.rawX, event.rawY) }
                velocityTracker?.addMovement(screenEvent)
                screenEvent.recycle()
                // Velocity is read for the pointer that triggered this event, while the offset
                // uses the active pointer.
                val pointerIndex = event.actionIndex
                val pointerId = event.getPointerId(pointerIndex)
                // Units of 1000 give pixels per second, capped at 40 in either direction.
                velocityTracker?.computeCurrentVelocity(1000, 40f)
                val activePointerIndex = event.findPointerIndex(activePointerId)
                if (activePointerIndex != -1) {
                    val pointerX = event.getX(activePointerIndex)
                    // The new x adds the finger's offset inside the card plus the capped velocity.
                    // Example: a pointer 30 px right of touchX with velocity 40 moves the card 70
                    // px on this event.
                    val dx = pointerX - touchX
                    velocityTracker?.let {
                        x += dx + it.getXVelocity(pointerId)
                    }

                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = event.actionIndex
                val pointerId = event.getPointerId(pointerIndex)
                // If the lifted pointer was driving the drag, whichever of the first two pointers
                // remains takes over, and touchX is re-based on it so later moves measure from its
                // position.
                if (pointerId == activePointerId) {
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    touchX = event.getX(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)

                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Up and cancel both settle the card unless an animation is already running.
                // Neither clears beingDragged; the ending animation does.
                activePointerId = MotionEvent.INVALID_POINTER_ID
                if (swipeAnimator?.isRunning != true && settleAnimator?.isRunning != true) {
                    snapToEdge()
                }
            }
        }
        return true
    }

    /**
     * Listeners are removed before cancelling, so no end callback runs and the swipe listener is
     * not told about animations dropped here. A card stopped mid-animation goes back to where its
     * drag began, so after a pause it shows and drags as before.
     */
    fun cancelAnimations() {
        if (settleAnimator?.isRunning == true || swipeAnimator?.isRunning == true) {
            x = downX
        }
        settleAnimator?.removeAllListeners()
        settleAnimator?.cancel()
        settleAnimator = null
        // A later ACTION_DOWN obtains a fresh tracker because this field is now null.
        velocityTracker?.recycle()
        velocityTracker = null
        swipeAnimator?.removeAllListeners()
        swipeAnimator?.cancel()
        swipeAnimator = null
        beingDragged = false
        animationCycle = AnimationCycle.NO_ANIMATION
    }

    override fun setBackgroundColor(color: Int) {
        // Tints the wrapped current background instead of replacing it, and super is never called,
        // so the drawable itself stays in place.
        val wrappedBackground = DrawableCompat.wrap(background)
        // Result is 85% of the given color and 15% of landazo_core_white.
        val blendedColor =
                ColorUtils.blendARGB(color, ContextCompat.getColor(context, R.color.landazo_core_white),
                        0.15f)
        DrawableCompat.setTint(wrappedBackground, blendedColor)
    }

    /**
     * This switches only the manual drag handling; the gesture detector still receives events.
     */
    fun setTouch(isEnable: Boolean) {
        touchEnabled = isEnable
    }

    fun isBeingDragged(): Boolean = beingDragged
}
