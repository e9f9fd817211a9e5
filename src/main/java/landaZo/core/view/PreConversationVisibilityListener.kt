package landaZo.core.view

/**
 * Told when the pre-conversation scrolls into view for the first time, into view again, and out
 * of view.
 */
interface PreConversationVisibilityListener {
    fun onFirstVisible()
    fun onVisible()
    fun onHidden()
}
