package landaZo.core.presentation.flow.preconversation

/**
 * No-op callback.
 */
private object PreConversationFragmentOnAttach4 : (() -> Unit) {
    /**
     * Invoking it has no effect, so it can be passed where a callback is required.
     */
    override fun invoke(): Unit {
        // DO NOTHING
    }
}
