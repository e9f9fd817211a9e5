/*
 * Reads connect networks from the repository's config, drops null entries, and passes a config
 * error through unchanged.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.repository.ConfigRepository

class GetConnectNetworksUseCase(
    private val config: ConfigRepository
) {
    fun getConnectNetworks(): LandaZoResponse<List<LandaZoConnect>> {
        return when (val configResponse = config.getConfig()) {
            is LandaZoResponse.Success -> {
                LandaZoResponse.Success(data = filterConnectNetworks(configResponse.data.init?.connectNetworks))
            }
            is LandaZoResponse.Error -> {
                LandaZoResponse.Error(configResponse.error)
            }
        }
    }

    /**
     * A null list, which also comes from a null init block, gives an empty list and not an error.
     * For example, [a, null, b] gives [a, b].
     */
    private fun filterConnectNetworks(connectNetworks: List<LandaZoConnect?>?): ArrayList<LandaZoConnect> {
        val filteredList = ArrayList<LandaZoConnect>()
        connectNetworks?.forEach {
            if (it != null) {
                filteredList.add(it)
            }
        }
        return filteredList
    }
}
