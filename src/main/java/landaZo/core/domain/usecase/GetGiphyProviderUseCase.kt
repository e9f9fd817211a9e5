/*
 * Gives back the SDK manager's `GiphyProvider` only while the cached config allows GIFs; any
 * config error yields null.
 */
package landaZo.core.domain.usecase

import landaZo.common.gif.GiphyProvider
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.remote.model.responses.LandaZoResponse

class GetGiphyProviderUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val sdkManager: LandaZoSdkManager,
) {

    fun getGiphyProvider(): GiphyProvider? {
        return when (val configResponse = getConfigUseCase.getCachedConfig()) {
            is LandaZoResponse.Success ->
                if (configResponse.data.mobileSdk?.isPostGifEnabled == false ||
                    configResponse.data.init == null ||
                    configResponse.data.init?.giphyLevel == "none"
                ) {
                    null
                } else {
                    sdkManager.giphyProvider
                }
            is LandaZoResponse.Error -> null
        }
    }
}
