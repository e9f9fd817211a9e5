/*
 * Loads A/B test groups for a spot and sends along the test versions found in the cached config.
 */
package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.repository.AbTestGroupsRepository

class GetAbTestGroupUseCase(
    private val abTestGroupsRepository: AbTestGroupsRepository,
    private val getConfigUseCase: GetConfigUseCase,
) {

    suspend fun getAbTestGroups(spotId: String): List<AbTestData> {
        val abTestVersions = getConfigUseCase.getCachedAbTestVersions()
        // A repository error is swallowed and becomes an empty list, so callers cannot tell a
        // failure apart from having no groups.
        return when (val abTestGroupsResponse = abTestGroupsRepository.fetchAbTests(spotId, abTestVersions)) {
            is LandaZoResponse.Success -> abTestGroupsResponse.data
            is LandaZoResponse.Error -> emptyList()
        }
    }
}
