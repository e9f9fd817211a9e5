/*
 * Plays a two-stage notification cue: a pendulum animation on the bell view, then a scale-up of
 * the counter view from 10% to full size with an overshoot. The cue runs only while the unread
 * count is zero, and only until one counter animation has finished; after that, animationShown
 * blocks further runs. reset() clears that flag, drops the cached bell animation and stops any
 * counter animation, so the cue can play again.
 */
package landaZo.core.view.notificationsview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import landaZo.core.R

class NotificationAnimationController {

    /**
     * Non-null only while a counter animation exists; cancelCounterAnimation sets it back to null
     * when the animation ends or on reset.
     */
    private var animatorSet: AnimatorSet? = null
    private var animationShown = false
    private var animation: Animation? = null
    /**
     * Built on the first counter animation and kept for the controller's lifetime.
     */
    private val overshootInterpolator: Lazy<OvershootInterpolator> =
        lazy { OvershootInterpolator(OVERSHOOT_TENSION) }

    private fun getAnimation(): Animation? {
        return animation
    }

    private fun getOvershootInterpolator(): OvershootInterpolator {
        return overshootInterpolator.value
    }

    private fun cancelCounterAnimation() {
        animatorSet?.cancel()
        animatorSet?.removeAllListeners()
        animatorSet = null
    }

    private fun playCounterScaleAnimation(view: NotificationCounterTextView) {
        // Stops any earlier counter animation before the new set replaces the reference.
        animatorSet?.cancel()
        animatorSet = AnimatorSet()
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1f)
        animatorSet?.apply {
            playTogether(scaleX, scaleY)
            duration = COUNTER_SCALE_ANIMATION_DURATION
            interpolator = getOvershootInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The flag is set at the end of the counter animation, not when the bell
                    // starts; from here on, playBellAnimation returns at once until reset().
                    animationShown = true
                    cancelCounterAnimation()
                }
            })
            start()
        }
    }

    fun reset() {
        animationShown = false
        animation = null
        cancelCounterAnimation()
    }

    fun playBellAnimation(
        notificationBellView: ImageView,
        notificationCounterView: NotificationCounterTextView,
        unreadNotificationsCount: Int
    ) {
        // A non-zero count skips the cue, so count 3 returns here, while count 0 with no finished
        // run goes on.
        if (animationShown || unreadNotificationsCount != 0) {
            return
        }
        // The resource is loaded once and reused on later calls until reset() clears it.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(
                notificationBellView.context,
                R.anim.landazo_core_pendulunm_bell_animation
            )
        }
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // no op
            }

            override fun onAnimationRepeat(animation: Animation?) {
                // no op
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Removes this listener so the cached animation stops holding references to these
                // views once it has ended.
                getAnimation()?.setAnimationListener(null)
                notificationBellView.clearAnimation()
                playCounterScaleAnimation(notificationCounterView)
            }
        })
        notificationBellView.startAnimation(animation)
    }

    companion object {
        private const val OVERSHOOT_TENSION = 2f
        private const val COUNTER_SCALE_ANIMATION_DURATION = 250L
    }
}
