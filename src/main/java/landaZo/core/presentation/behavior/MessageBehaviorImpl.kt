/*
 * Holds the Context passed to setContext until destroy clears the reference back to null.
 */
package landaZo.core.presentation.behavior

import android.content.Context

class MessageBehaviorImpl : MessageBehavior {
    private var context: Context? = null

    override fun setContext(context: Context) {
        this.context = context
    }

    override fun destroy() {
        this.context = null
    }
}
