package landaZo.core.view

/**
 * Told when the pre-conversation scrolls into view, out of view, and while it leaves the screen.
 */
interface PreConversationVisibilityListener {
    fun whenVisible()
    fun whenInvisible()
    fun whenInTransitionFromVisibleToInvisible()
}
