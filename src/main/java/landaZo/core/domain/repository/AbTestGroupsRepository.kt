/*
 * Declares suspend operations for A/B test data: saving version sets, storing single tests,
 * fetching tests for a post, and choosing an ad provider from versions.
 */
package landaZo.core.domain.repository

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData

interface AbTestGroupsRepository {

    /**
     * Picks an AdProviderType for a spot from the advertising flag and the given version set.
     */
    suspend fun resolveAdProvider(spotId: String, advertisingEnabled: Boolean, versions: Set<AbTestVersionData>): AdProviderType

    suspend fun saveAbTestVersions(versions: Set<AbTestVersionData>)

    suspend fun storeAbTest(
        abTest: AbTestData
    )

    /**
     * Failures come back inside LandaZoResponse rather than as a null list.
     */
    suspend fun fetchAbTests(postId: String, abTestVersions: Set<AbTestVersionData>): LandaZoResponse<List<AbTestData>>
}
