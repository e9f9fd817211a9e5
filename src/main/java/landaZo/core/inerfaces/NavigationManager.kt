package landaZo.core.inerfaces

import android.content.Context

/**
 * Moves between the SDK's screens.
 */
interface NavigationManager {

    /** The SDK's settings: its A/B test groups, one of which can be chosen over the server's. */
    fun openSettings(context: Context)
}
