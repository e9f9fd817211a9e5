/*
 * Notifies a listener after a computed list diff has been dispatched.
 */
package landaZo.core.presentation.flow.conversation

interface BatchingCallback {
    fun onDispatched()
}
