/*
 * Adds the fragment's ad layout and scroll listeners to the publisher ad container in the
 * fragment's view, then runs the wrapped callback. Because it is a no-argument function, it can be
 * passed wherever such a callback is expected.
 */
package landaZo.core.presentation.flow.preconversation

import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import landaZo.core.R
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.view.PreConversationLayout

/**
 * Registers the layout and scroll listeners on the publisher ad view, then invokes [function].
 */
private class PreConversationAdViewListenersRegistrar(
  private val layout: PreConversationLayout,
  private val fragment: PreConversationFragment,
  private val type: AdProviderType,
  private val sizes: Array<AdSize>,
  private val function: () -> Unit
) : () -> Unit {

  override fun invoke() {
    val adView:FrameLayout? = fragment.view?.findViewById<FrameLayout>(
      R.id.landazo_core_publisher_ad_view)
    adView?.viewTreeObserver
        ?.addOnGlobalLayoutListener(fragment.adLayoutListener)
    fragment.view?.findViewById<FrameLayout>(
            R.id.landazo_core_publisher_ad_view)?.viewTreeObserver
            ?.addOnScrollChangedListener(fragment.adScrollListener)
    // Runs even when the fragment has no view and no listener was added.
    function.invoke()
  }
}
