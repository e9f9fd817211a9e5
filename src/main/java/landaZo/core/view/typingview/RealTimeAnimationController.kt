/*
 * Runs the show, hide, click and mode-switch animations of a RealTimeLayout and follows the
 * Lifecycle it is given. show, showFrom, hide and hideTo each build a new ObjectAnimator into
 * showAnimator or hideAnimator, and animateShow or animateHide then adds the duration, the
 * interpolator and a one-shot end listener that records viewState. canShow and canHide refuse to
 * start while that animator is in progress or the state already matches. Resume turns touch on and
 * installs the swipe listener, pause cancels animations and clears it, and updateRealTimeInfo
 * switches the children between typing and blitz modes.
 */
package landaZo.core.view.typingview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.util.Property
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import landaZo.core.domain.model.RealTimeInfo

/**
 * The four ids are resolved inside realTimeLayout, so each must name a child of that layout with
 * the matching view type, or construction fails.
 */
class RealTimeAnimationController(
    private val lifecycle: Lifecycle,
    private val realTimeLayout: RealTimeLayout,
    typingLayoutId: Int,
    typingViewId: Int,
    typingCountViewId: Int,
    blitzViewId: Int,
    private val onTypingViewRemoved: (viewType: RealTimeViewType) -> Unit,
    private val onBlitzViewClicked: () -> Unit
) : LifecycleObserver {
    /**
     * Replaced on every show or showFrom; canShow and cancelShowAnimator read it to tell whether a
     * show is still in progress.
     */
    private var showAnimator: ObjectAnimator? = null
    private var hideAnimator: ObjectAnimator? = null
    private var clickAnimator: ObjectAnimator? = null
    private var blitzAnimatorSet: AnimatorSet? = null
    /**
     * Cleared only by release, after which canShow always returns false; hide and hideTo do not
     * check it.
     */
    private var isActive = true

    private val interpolator = AnticipateOvershootInterpolator()
    /**
     * Written only by the animator end listeners and onSwipeComplete; it starts as HIDE so the
     * first show passes canShow.
     */
    private var viewState = TypeViewState.HIDE
    private val typingView: TypingView =
        realTimeLayout.findViewById(typingViewId)
    private val typingCountView: TextView =
        realTimeLayout.findViewById(typingCountViewId)
    private val blitzView: TextView =
        realTimeLayout.findViewById(blitzViewId)

    private val typingLayout: LinearLayout =
        realTimeLayout.findViewById(typingLayoutId)

    /**
     * Starts as TYPING, so a first updateRealTimeInfo that also reports TYPING changes nothing.
     */
    private var viewType = RealTimeViewType.TYPING

    private val swipeListener = object : TypingLayoutSwipeListener {
        override fun onSingleTap() {
            // Taps do nothing in typing mode; in blitz mode the callback runs only after the click
            // animation ends.
            if (viewType == RealTimeViewType.BLITZ) {
                animateClick(realTimeLayout) {
                    onBlitzViewClicked()
                }
            }
        }

        override fun onReturnToStart() {
            // Restarts the typing animation that onDragStart stopped when the drag began.
            typingView.startAnimation()
        }

        override fun onDragStart() {
            typingView.releaseAnimators()
        }

        override fun onSwipeComplete() {
            // Marks the layout hidden, invisible and transparent, so it takes no touch and a later
            // show() passes canShow() and fades in from alpha 0.
            onTypingViewRemoved(viewType)
            viewState = TypeViewState.HIDE
            realTimeLayout.alpha = 0f
            realTimeLayout.visibility = View.INVISIBLE
            resetAnimations()
        }
    }

    init {
        lifecycle.addObserver(this@RealTimeAnimationController)
    }

    /**
     * Example: a second show() called 100 ms into a 250 ms fade finds showAnimator started and
     * returns false; a show is also refused while the layout is being dragged.
     */
    private fun canShow(): Boolean {
        return isActive &&
            showAnimator?.isRunning != true && showAnimator?.isStarted != true &&
            viewState != TypeViewState.SHOW &&
            !realTimeLayout.isBeingDragged()
    }

    private fun resetAnimations() {
        realTimeLayout.cancelAnimations()
        cancelShowAnimator()
        cancelHideAnimator()
        typingView.releaseAnimators()
    }

    private fun cancelHideAnimator() {
        // Cancels only an animator in progress, so an idle or never-built hideAnimator is left as
        // it is.
        if (hideAnimator?.isStarted == true || hideAnimator?.isRunning == true) {
            hideAnimator?.cancel()
        }
    }

    private fun cancelShowAnimator() {
        if (showAnimator?.isStarted == true || showAnimator?.isRunning == true) {
            showAnimator?.cancel()
        }
    }

    /**
     * endY is only passed by hideTo; plain hide() leaves the position alone and only fades.
     */
    private fun animateHide(
        view: View,
        endY: Float? = null
    ) {
        // 250 ms, with the anticipate-overshoot interpolator shared by all show and hide
        // animations.
        hideAnimator?.duration = 250L
        hideAnimator?.interpolator = interpolator
        hideAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewState = TypeViewState.HIDE
                realTimeLayout.visibility = View.INVISIBLE
                endY?.let { view.y = it }
                view.alpha = 0f
                // The listener removes itself after firing, so none remain on this animator once
                // it has ended.
                hideAnimator?.removeAllListeners()
                super.onAnimationEnd(animation)
            }
        })
        // The typing animation is stopped before the hide, and only a finished show or
        // onReturnToStart restarts it.
        typingView.releaseAnimators()
        hideAnimator?.start()
    }

    private fun animateShow() {
        showAnimator?.duration = 250L
        showAnimator?.interpolator = interpolator
        showAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // SHOW is recorded only at the end, so for the 250 ms of the fade canShow is held
                // off by the running animator instead.
                viewState = TypeViewState.SHOW
                typingView.startAnimation()
                showAnimator?.removeAllListeners()
                super.onAnimationEnd(animation)
            }
        })
        showAnimator?.start()
    }

    private fun animateClick(view: View, onEnd: () -> Unit) {
        // With one target value the animator starts from the current scale, and ClickInterpolator
        // turns it back halfway: at 100 ms the fraction is 0.5, giving scale 1.15, and at 200 ms
        // it is 0 again, giving 1.0.
        clickAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.3f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.3f)
        )
        clickAnimator?.duration = 200L
        clickAnimator?.interpolator = ClickInterpolator()
        clickAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                onEnd()
                animation?.removeAllListeners()
                super.onAnimationEnd(animation)
            }
        })
        clickAnimator?.start()
    }

    private fun animateBlitz() {
        // The typing view and its count fade from 1 to 0 over 300 ms while the blitz view rises
        // for 350 ms after a 150 ms delay, so the set ends at 500 ms.
        val typingViewAnim = ObjectAnimator.ofFloat(
            typingView, View.ALPHA, 1f, 0f
        ).apply {
            duration = 300L
        }
        val typingTextAnim = ObjectAnimator.ofFloat(
            typingCountView, View.ALPHA, 1f, 0f
        ).apply {
            duration = 300L
        }

        // Example: typingLayout at y 40 with height 60 puts the blitz view at 100, just below it,
        // and the animator below slides it up to 40.
        blitzView.y = typingLayout.y + typingLayout.height
        val anim = ValueAnimator.ofFloat(blitzView.y, typingLayout.y).apply {
            addUpdateListener {
                val gaugeLevel: Float = it.animatedValue as Float
                blitzView.y = gaugeLevel
            }
            startDelay = 150L
            duration = 350L
        }
        blitzAnimatorSet = AnimatorSet().apply {
            playTogether(typingViewAnim, typingTextAnim, anim)
        }
        blitzAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            // Only cancellation sets the typing views to GONE; after a normal finish they stay
            // VISIBLE at alpha 0.
            override fun onAnimationCancel(animation: Animator?) {
                typingView.visibility = View.GONE
                typingCountView.visibility = View.GONE

                anim.removeAllUpdateListeners()
                blitzAnimatorSet?.removeAllListeners()
            }
        })

        blitzView.visibility = View.VISIBLE
        typingView.releaseAnimators()
        blitzAnimatorSet?.start()
    }

    private fun animateHideWithProperty(
        view: View,
        property: Property<*, Float>,
        animateTo: Float
    ) {
        // Moves the layout to animateTo and fades it to 0 in the same animator.
        hideAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(property, animateTo),
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f)
        )
        animateHide(view, animateTo)
    }

    private fun animateShowAlpha(view: View) {
        showAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        )
        animateShow()
    }

    private fun animateHideAlpha(view: View) {
        hideAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.ALPHA, 0f)
        )
        animateHide(view)
    }

    private fun animateShowWithProperty(
        view: View,
        property: Property<*, Float>,
        animateFrom: Float,
        animateTo: Float
    ) {
        // The start position is written to y before the animator moves the given property to
        // animateTo and fades in.
        view.y = animateFrom
        showAnimator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(property, animateTo),
            PropertyValuesHolder.ofFloat(View.ALPHA, 1f)
        )
        animateShow()
    }

    private fun canHide(): Boolean {
        return hideAnimator?.isRunning != true && hideAnimator?.isStarted != true &&
            viewState != TypeViewState.HIDE
    }

    fun release() {
        // isActive is cleared first so nothing can show again; pause then cancels the animations
        // and destroy stops observing the lifecycle.
        isActive = false
        pause()
        destroy()
    }

    fun disableTouch() {
        // Touch stays off until the next resume turns it back on.
        realTimeLayout.setTouch(false)
    }

    fun hideTo(property: Property<*, Float>, animateTo: Float) {
        if (canHide()) {
            cancelShowAnimator()
            animateHideWithProperty(realTimeLayout, property, animateTo)
        }
    }

    fun hide() {
        if (canHide()) {
            cancelShowAnimator()
            animateHideAlpha(realTimeLayout)
        }
    }

    fun updateRealTimeInfo(realtimeInfo: RealTimeInfo) {
        // Only a change of type is handled; a repeated type with a new typingCounter is ignored.
        if (realtimeInfo.realTimeType != viewType) {
            viewType = realtimeInfo.realTimeType
            // A positive counter gets the animated switch; zero or less switches the views at once
            // with no animation.
            if (realtimeInfo.realTimeType == RealTimeViewType.BLITZ &&
                realtimeInfo.typingCounter > 0
            ) {
                animateBlitz()
            } else if (realtimeInfo.realTimeType == RealTimeViewType.BLITZ &&
                realtimeInfo.typingCounter <= 0
            ) {
                typingView.visibility = View.GONE
                typingCountView.visibility = View.GONE
                blitzView.visibility = View.VISIBLE
            } else if (realtimeInfo.realTimeType == RealTimeViewType.TYPING) {
                typingView.startAnimation()
                // Alpha is reset because animateBlitz leaves both views faded to 0.
                typingView.alpha = 1f
                typingCountView.alpha = 1f
                typingView.visibility = View.VISIBLE
                typingCountView.visibility = View.VISIBLE
                blitzView.visibility = View.GONE
            }
        }
    }

    fun showFrom(property: Property<*, Float>, animateFrom: Float, animateTo: Float) {
        if (canShow()) {
            // Made visible before the fade so the alpha change can be seen.
            realTimeLayout.visibility = View.VISIBLE
            cancelHideAnimator()
            animateShowWithProperty(realTimeLayout, property, animateFrom, animateTo)
        }
    }

    fun show() {
        if (canShow()) {
            realTimeLayout.visibility = View.VISIBLE
            cancelHideAnimator()
            animateShowAlpha(realTimeLayout)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // Called directly by release as well as on ON_DESTROY.
        lifecycle.removeObserver(this@RealTimeAnimationController)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        // The swipe listener is cleared here and reinstalled by resume, so swipes go unhandled
        // while paused.
        resetAnimations()
        realTimeLayout.clearSwipeListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        realTimeLayout.setTouch(true)
        realTimeLayout.setSwipeListener(swipeListener)
        // The typing animation restarts only if the layout had finished showing before the pause.
        if (viewState == TypeViewState.SHOW) {
            typingView.startAnimation()
        }
    }
}
