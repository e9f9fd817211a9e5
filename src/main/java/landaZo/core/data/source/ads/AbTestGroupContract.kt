/*
 * Declares the storage and network contracts for A/B test groups. Local keeps a test list and a
 * version set, and Remote fetches tests for a spot id.
 */
package landaZo.core.data.source.ads

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.LandaZoBaseDataSource
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData

interface AbTestGroupContract {


    interface Local {
        /**
         * Versions are returned as a Set, so entries that are equal under AbTestVersionData
         * equality appear only once.
         */
        suspend fun getAbTestVersions(): Set<AbTestVersionData>
        /**
         * Takes a whole list, whereas saveAbTest takes a single entry.
         */
        suspend fun replaceAbTests(abTestsEntities: List<AbTestData>)
        suspend fun getAbTests(): List<AbTestData>
        suspend fun saveAbTest(abTest: AbTestData)
        suspend fun saveVersions(versions: Set<AbTestVersionData>)
    }

    /**
     * Inherits toErrorResponse for building the LandaZoResponse.Error case of fetchAbTests.
     */
    interface Remote : LandaZoBaseDataSource {
        suspend fun fetchAbTests(spotId: String): LandaZoResponse<List<AbTestData>>
    }
}
