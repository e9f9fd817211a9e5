/*
 * Runs the ad settings screen. It injects dependencies, has the view model load its state, and
 * then shows the posted provider type as a checked radio button and the posted warnings in two
 * text views. The same three radio buttons also act as input. Leaving by the system back action or
 * the toolbar back button sends their checked states to the view model to save as a test group.
 */
package landaZo.core.presentation.flow.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import landaZo.core.R
import landaZo.core.LandaZoSdkManager
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.appenum.ToolbarType
import landaZo.core.presentation.base.BaseMvvmActivity

class SettingsActivity : BaseMvvmActivity<SettingsViewModel>(R.layout.landazo_core_activity_settings) {

    override fun getToolbarType(): ToolbarType = ToolbarType.DEPEND_ON_BRAND_COLOUR
    /**
     * Each access goes through ViewModelProvider, which returns the instance already held for this
     * activity rather than making a new one, so repeated reads share state.
     */
    override val viewModel: SettingsViewModel
        get() = ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)

    /**
     * The checked states are read before super.onBackPressed, while the views still exist, so the
     * choice is saved just as the screen closes.
     */
    override fun onBackPressed() {
        viewModel.saveTestGroupSettings(
            findViewById<RadioButton>(R.id.groupA).isChecked,
            findViewById<RadioButton>(R.id.groupB).isChecked,
            findViewById<RadioButton>(R.id.groupC).isChecked
        )
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the first read of viewModel, because its getter depends on
        // viewModelFactory.
        LandaZoSdkManager.getInstance().coreComponent?.injectSettings(this)
        super.onCreate(savedInstanceState)
        viewModel.loadInitialState()
        observeViewModel()
        setupBackNavigation()
    }

    private fun observeViewModel(){
        viewModel.adProviderType.observe(this){
            checkAdProviderButton(it)
        }

        // The warning is only ever made visible here and is never hidden again, so it starts from
        // the layout's own visibility.
        viewModel.warningMessage.observe(this){
            findViewById<TextView>(R.id.landazo_core_google_ads_warning).visibility = View.VISIBLE
            findViewById<TextView>(R.id.landazo_core_google_ads_warning).text = it
        }

        viewModel.webViewAdsVisibility.observe(this){
            findViewById<TextView>(R.id.landazo_core_webview_ads_warning).visibility = it
        }
    }

    private fun setupBackNavigation() {
        // If the base class gives no back button, no listener is set and only the system back
        // action saves the settings.
        backButton?.setOnClickListener { onBackPressed() }
    }

    /**
     * Provider types other than the three listed leave every button as it is.
     */
    private fun checkAdProviderButton(adProviderType: AdProviderType){
        when(adProviderType){
            AdProviderType.GOOGLE_ADS ->{
                findViewById<RadioButton>(R.id.groupA).isChecked = true
            }
            AdProviderType.WEB_VIEW_ADS ->{
                findViewById<RadioButton>(R.id.groupB).isChecked = true
            }
            AdProviderType.PUBMATIC_ADS ->{
                findViewById<RadioButton>(R.id.groupC).isChecked = true
            }
            else -> Unit
        }
    }

    companion object
}
