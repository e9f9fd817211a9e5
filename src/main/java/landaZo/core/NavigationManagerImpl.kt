/*
 * Opens the settings screen by starting SettingsActivity from the given context.
 */
package landaZo.core

import android.content.Context
import android.content.Intent
import landaZo.core.inerfaces.NavigationManager
import landaZo.core.presentation.flow.settings.SettingsActivity

class NavigationManagerImpl : NavigationManager {

    override fun openSettings(context: Context) {
        // The context should be an Activity, because the intent carries no FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(Intent(context, SettingsActivity::class.java))
    }
}
