/*
 * Maps animation progress to a radius scale in four linear quarters: 0 gives 1, 0.25 gives 0.65,
 * 0.5 gives 1.0, and 1 gives 1.05.
 */
package landaZo.core.view.typingview

import android.view.animation.Interpolator

class TypingInterpolator : Interpolator {
    override fun getInterpolation(percentage: Float): Float =
            when {
                percentage <= 0.25f -> {
                    1 - 1.4f * percentage
                }
                percentage <= 0.5 -> {
                    0.7f + 1.2f * percentage / 2
                }
                percentage <= 0.75 -> {
                    1f + 1.2f * percentage / 3
                }
                else -> {
                    1.4f - 1.4f * percentage / 4
                }
            }
}
