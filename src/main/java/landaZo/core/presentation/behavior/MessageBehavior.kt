/*
 * Declares a behavior that is given an Android Context and later released.
 */
package landaZo.core.presentation.behavior

import android.content.Context

interface MessageBehavior {
    fun setContext(context: Context)
    fun destroy()
}
