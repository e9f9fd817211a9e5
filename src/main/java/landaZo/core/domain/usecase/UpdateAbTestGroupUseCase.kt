/*
 * Stores the given A/B test data through the repository; nothing is returned or checked here.
 */
package landaZo.core.domain.usecase

import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.repository.AbTestGroupsRepository

class UpdateAbTestGroupUseCase(
    private val abTestGroupsRepository: AbTestGroupsRepository
) {

    suspend fun updateAbTestGroup(data: AbTestData) {
        abTestGroupsRepository.storeAbTest(data)
    }
}
