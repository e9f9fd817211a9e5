/*
 * Switches this collapsing toolbar between staying pinned and scrolling away with the content by
 * rewriting the scroll flags in its AppBarLayout layout params.
 */
package landaZo.core.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class SPCollapsingToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

    fun disableScrollFlags() {
        // Requires the layout params to be AppBarLayout params; any other type makes the cast
        // throw.
        val params = layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = 0
        layoutParams = params
    }

    fun enableScrollFlags() {
        val params = layoutParams as AppBarLayout.LayoutParams
        // Scrolls off with the content, comes back collapsed on any downward scroll, and snaps
        // fully open or shut.
        params.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED or
                AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
        layoutParams = params
    }
}
