/*
 * Supports the settings screen. It looks up the ad provider type for the stored spot id, builds
 * warning text and a visibility value from the config's mobile SDK flags, and publishes all three
 * through LiveData. Work runs inside the base class's execute, so results go out with postValue.
 * Saving turns the three radio states into an AbTestData record and passes it to the update use
 * case.
 */
package landaZo.core.presentation.flow.settings

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import landaZo.core.R
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.repository.AuthorizationRepository
import landaZo.core.domain.usecase.GetAdProviderTypeUseCase
import landaZo.core.domain.usecase.GetConfigUseCase
import landaZo.core.domain.usecase.UpdateAbTestGroupUseCase
import landaZo.core.presentation.base.BaseViewModel
import landaZo.core.utils.ResourceProvider
import landaZo.core.utils.coroutine.DispatchersProvider

class SettingsViewModel(
    sharedPreferencesProvider: SharedPreferencesProvider,
    authorizationRepository: AuthorizationRepository,
    dispatchers: DispatchersProvider,
    private val resourceProvider: ResourceProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val getAdProviderTypeUseCase: GetAdProviderTypeUseCase,
    private val updateAbTestGroupUseCase: UpdateAbTestGroupUseCase
) : BaseViewModel(
    sharedPreferencesProvider,
    authorizationRepository,
    dispatchers,
    getConfigUseCase,
    resourceProvider
) {

    private val adProviderTypeData = MutableLiveData<AdProviderType>()
    private val warningMessageData = MutableLiveData<String>()
    private val webViewAdsVisibilityData = MutableLiveData<Int>()

    val warningMessage: LiveData<String>
        get() = warningMessageData
    val adProviderType: LiveData<AdProviderType>
        get() = adProviderTypeData
    val webViewAdsVisibility: LiveData<Int>
        get() = webViewAdsVisibilityData

    /**
     * The first true flag wins, so (false, true, true) gives "B", and all false gives "D".
     */
    private fun buildAbTestData(groupA: Boolean, groupB: Boolean, groupC: Boolean): AbTestData {
        return AbTestData(
            "55",
            when {
                groupA -> "A"
                groupB -> "B"
                groupC -> "C"
                else -> "D"
            }
        )
    }

    /**
     * When the config or its mobileSdk is null, every comparison with false fails. No warning is
     * posted in that case, and the web view warning is set to GONE.
     */
    private fun updateWarningMessages() {
        val mobileSdk = config.value?.mobileSdk
        var message = ""

        if (mobileSdk?.isPreConversationBannerEnabled == false) {
            message = "banner"
        }

        // With both flags false the text becomes "banner and interstitial". With only interstitial
        // false it is just "interstitial".
        if (mobileSdk?.isInterstitialEnabled == false) {
            message += if (message.isEmpty()) "interstitial" else " and interstitial"
        }

        // An empty message posts nothing, so the screen keeps its earlier warning state.
        if (message.isNotEmpty()) {
            warningMessageData.postValue(
                resourceProvider.getFormattedString(
                    R.string.landazo_core_google_ads_warning,
                    message
                )
            )
        }

        // Only an explicit false shows the web view warning; null counts as enabled.
        webViewAdsVisibilityData.postValue(if (mobileSdk?.isWebAdsEnabled == false) View.VISIBLE else View.GONE)
    }

    fun loadInitialState() {
        execute({
            // The provider type is posted first, then the warnings are updated in the same execute
            // call.
            val adProviderType = getAdProviderTypeUseCase.getAdProviderType(sharedPreferencesProvider.getSpotId())
            adProviderTypeData.postValue(adProviderType)

            updateWarningMessages()
        })
    }

    fun saveTestGroupSettings(groupA: Boolean, groupB: Boolean, groupC: Boolean) {
        // The A/B group is saved in the background, so this returns before the update finishes.
        execute({
            updateAbTestGroupUseCase.updateAbTestGroup(buildAbTestData(groupA, groupB, groupC))
        })
    }
}
