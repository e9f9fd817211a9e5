/*
 * Declares injection of dependencies into a settings activity backed by SettingsViewModel.
 */
package landaZo.core.di

import landaZo.core.presentation.base.BaseMvvmActivity
import landaZo.core.presentation.flow.settings.SettingsViewModel

interface Component {
    fun injectSettings(activity: BaseMvvmActivity<SettingsViewModel>)
}
