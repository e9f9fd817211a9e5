/*
 * A single shared no-argument action that does nothing when invoked.
 */
package landaZo.core.presentation.base

object ShowBannerModelAction : () -> Unit {

    override fun invoke() {
        // do nothing
    }
}
