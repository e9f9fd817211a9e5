/*
 * Serves ad settings for a spot by combining a remote source with a local cache. Config loads go
 * through one mutex, so two callers never interleave a network fetch with a cache write.
 * fetchAdConfig always asks the network and falls back to the cache. refreshAdConfig trusts the
 * cache until ValidationTimeHandler rejects its timestamp.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.ads.AdsLocalDataSource
import landaZo.core.data.source.ads.AdsRemoteDataSource
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.repository.AdsRepository

class AdsRepositoryImpl(
    private val adsRemoteDataSourceImpl: AdsRemoteDataSource,
    private val adsLocalDataSource: AdsLocalDataSource,
    private val validationTimeHandler: ValidationTimeHandler
) : AdsRepository {

    /**
     * Shared by fetchAdConfig and refreshAdConfig, so a refresh waits for a running fetch and then
     * sees the config it saved.
     */
    private val mutex = Mutex()

    /**
     * Answers straight from the local shown flag for the spot, with no network call.
     */
    override suspend fun isAdEnabled(spotId: String): Boolean =
        adsLocalDataSource.isAdShown(spotId)

    override suspend fun disableAds(spotId: String) {
        adsLocalDataSource.setAdShown(spotId)
    }

    override fun clearAdCache() {
        adsLocalDataSource.clearAds()
    }

    override suspend fun fetchAdConfig(spotId: String): LandaZoResponse<AdConfig> =
        mutex.withLock {
            loadAdConfigAndSaveLocally(spotId)
        }

    // Falls back to the locally saved config when the network request fails
    private suspend fun loadAdConfigAndSaveLocally(spotId: String): LandaZoResponse<AdConfig> {
        val connectionFromNetwork = adsRemoteDataSourceImpl.fetchAdConfig(spotId)
        return when (connectionFromNetwork) {
            is LandaZoResponse.Success -> {
                adsLocalDataSource.saveAdConfig(connectionFromNetwork.data)
                connectionFromNetwork
            }
            is LandaZoResponse.Error -> {
                // The cache lookup takes no spot, so the last saved config is returned whatever
                // spotId was requested.
                val connection = adsLocalDataSource.getAdConfig()
                return if (connection == null) {
                    connectionFromNetwork
                } else {
                    LandaZoResponse.Success(connection)
                }
            }
        }
    }

    // Uses the locally saved config while it is still valid, otherwise fetches and saves a new one
    override suspend fun refreshAdConfig(spotId: String): LandaZoResponse<AdConfig> = mutex.withLock {
        val connection = adsLocalDataSource.getAdConfig()
        if (connection == null || !validationTimeHandler.isValid(connection.lastRefreshedTime)) {
            adsRemoteDataSourceImpl.fetchAdConfig(spotId).also {
                // On Error nothing is saved and the error is returned, even if an expired cached
                // config exists.
                if (it is LandaZoResponse.Success) adsLocalDataSource.saveAdConfig(it.data)
            }
        } else {
            LandaZoResponse.Success(connection)
        }
    }
}
