/*
 * Works out which ad provider and relevant-ads group apply by reading A/B test assignments. Both
 * resolveAdProvider and getRelevantAdsWebViewData go through fetchAbTests. fetchAbTests serves the
 * locally stored tests unless they are missing or their stored versions differ from the caller's
 * latest versions. In that case it fetches from the remote source and replaces the local copy.
 * Stored versions are written only through saveAbTestVersions, never by fetchAbTests.
 */
package landaZo.core.data.repository

import android.util.Log
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.domain.appenum.AdProviderType
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData
import landaZo.core.domain.repository.AbTestGroupsRepository

class AbTestGroupRepositoryImpl(
    private val abTestGroupRemoteDataSourceImpl: AbTestGroupContract.Remote,
    private val abTestGroupLocalDataSource: AbTestGroupContract.Local
    ): AbTestGroupsRepository {

    /**
     * Guards the read, compare, fetch and replace steps in fetchAbTests, so concurrent callers
     * cannot fetch at the same time or see a half-replaced local copy.
     */
    private val mutex = Mutex()

    companion object {
        // Matched against AbTestData.testName. The group keys below are matched against
        // AbTestData.group.
        private const val AD_AB_TEST_KEY = "55"
        private const val RELEVANT_ADS_AB_TEST_KEY = "56"
        private const val AD_GROUP_A = "A"
        private const val AD_GROUP_B = "B"
        private const val AD_GROUP_C = "C"
    }

    private fun shouldRefetchAbTests(
        storedTests: List<AbTestData>,
        lastUpdatedVersions: Set<AbTestVersionData>,
        latestVersions: Set<AbTestVersionData>
    ): Boolean {
        // Set equality ignores order. For example, stored {v1} against latest {v1, v2} refetches,
        // while stored {v2, v1} against latest {v1, v2} does not.
        val result = storedTests.isEmpty() || lastUpdatedVersions.isEmpty() || lastUpdatedVersions != latestVersions
        Log.d("DEBUG", "Should I refetch ab test configuration? - $result")
        return result
    }

    override suspend fun saveAbTestVersions(versions: Set<AbTestVersionData>) {
        Log.d("DEBUG", "Saving test versions: ${versions.toString()}")
        return abTestGroupLocalDataSource.saveVersions(versions)
    }

    override suspend fun resolveAdProvider(
        spotId: String,
        isWebViewAdsOn: Boolean,
        latestVersions: Set<AbTestVersionData>
    ): AdProviderType {

        // This may trigger a network fetch and local write inside the mutex.
        return when (val testsResponse = fetchAbTests(spotId, latestVersions)) {
            is LandaZoResponse.Success -> {
                val adsTest = testsResponse.data.firstOrNull { it.testName == AD_AB_TEST_KEY }
                val adGroup = adsTest?.group
                when {
                    (adGroup == AD_GROUP_A) || (adGroup == AD_GROUP_B && !isWebViewAdsOn) -> AdProviderType.GOOGLE_ADS
                    adGroup == AD_GROUP_B && isWebViewAdsOn -> AdProviderType.WEB_VIEW_ADS
                    adGroup == AD_GROUP_C -> AdProviderType.PUBMATIC_ADS
                    else -> AdProviderType.NO_ADS
                }
            }

            is LandaZoResponse.Error -> AdProviderType.NO_ADS
        }
    }

    override suspend fun fetchAbTests(
        spotId: String,
        latestVersions: Set<AbTestVersionData>
    ): LandaZoResponse<List<AbTestData>> {
        mutex.withLock {

            val storedTests = abTestGroupLocalDataSource.getAbTests()
            val storedVersions = abTestGroupLocalDataSource.getAbTestVersions()

            return if (shouldRefetchAbTests(storedTests, storedVersions, latestVersions)) {
                Log.d("DEBUG", "Fetching new test info from server")
                val response = abTestGroupRemoteDataSourceImpl.fetchAbTests(spotId)

                when (response) {
                    is LandaZoResponse.Error -> {
                        // fall back to the locally stored tests when the server request fails
                        if (storedTests.isNotEmpty()) {
                            return LandaZoResponse.Success(data = storedTests)
                        } else {
                            // Returns the remote error only when no local tests exist to fall back
                            // on.
                            return response
                        }
                    }
                    is LandaZoResponse.Success -> {
                        Log.d("DEBUG", "Got all new test data from server, saving it locally")
                        // Only the tests are replaced here. Stored versions stay as they were, so
                        // the next call still refetches until saveAbTestVersions records the new
                        // set.
                        abTestGroupLocalDataSource.replaceAbTests(response.data)
                        return response
                    }
                }
            } else {
                return LandaZoResponse.Success(data = storedTests)
            }
        }
    }

    override suspend fun storeAbTest(data: AbTestData) {
        abTestGroupLocalDataSource.saveAbTest(data)
    }

    suspend fun getRelevantAdsWebViewData(
        spotId: String,
        latestVersions: Set<AbTestVersionData>
    ): String? {
        return when (val testsResponse = fetchAbTests(spotId, latestVersions)) {
            is LandaZoResponse.Success -> {
                // Returns null both when the test is absent and when fetching failed, so callers
                // cannot tell the two apart.
                testsResponse.data.firstOrNull { it.testName == RELEVANT_ADS_AB_TEST_KEY }?.group
            }
            is LandaZoResponse.Error -> null
        }
    }

}
