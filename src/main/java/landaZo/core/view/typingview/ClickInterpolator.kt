package landaZo.core.view.typingview

import android.view.animation.Interpolator

// Rises until the midpoint and falls back, so the animated value returns to its start.
class ClickInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // Output rises to 0.5 at the midpoint, then falls back to 0 at 1.
        return if (input <= 0.5f) {
            input
        } else {
            1 - input
        }
    }
}
