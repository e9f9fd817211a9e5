/*
 * Callbacks RealTimeLayout fires on drag start, settle-back, swipe-off and single tap.
 */
package landaZo.core.view.typingview

interface TypingLayoutSwipeListener {
    fun onDragStart()
    fun onReturnToStart()
    fun onSwipeComplete()
    fun onSingleTap()
}
