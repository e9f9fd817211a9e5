/*
 * Serves the SDK config from a local cache, reloading it from the remote source when no cached
 * copy exists or its last refresh time is no longer valid. fetchConfig and refreshConfig both take
 * the same mutex, so loads and saves never overlap. A successful load saves the config and hands
 * its validation period to the handler. A failed load falls back to the cached config, so the
 * Error reaches callers only when nothing is stored.
 */
package landaZo.core.data.repository

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.domain.exceptions.SdkDisabledException
import landaZo.core.domain.model.config.Config
import landaZo.core.domain.repository.ConfigRepository

class ConfigRepositoryImpl(
    private val localDataSource: ConfigDataSourceContract.Local,
    private val remoteDataSource: ConfigDataSourceContract.Remote,
    private val validationTimeHandler: ValidationTimeHandler
) : ConfigRepository {

    /**
     * Shared by fetchConfig and refreshConfig so concurrent calls run one after another.
     */
    private val mutex = Mutex()

    /**
     * Reads only the cache and never calls the remote source. A missing config becomes an Error
     * carrying SdkDisabledException.
     */
    override fun getConfig(): LandaZoResponse<Config> =
        localDataSource.getConfig()?.let {
            LandaZoResponse.Success(it)
        } ?: LandaZoResponse.Error(SdkDisabledException())

    override suspend fun fetchConfig(
        spotId: String,
        sdkVersion: String
    ): LandaZoResponse<Config> = mutex.withLock {
        // A valid cached config is returned as is. A stale or missing one triggers a remote load.
        return@withLock localDataSource.getConfig()?.let { cachedConfig ->
            if (validationTimeHandler.isValid(cachedConfig.lastRefreshedTime)) {
                LandaZoResponse.Success(cachedConfig)
            } else {
                loadConfigAndSaveLocally(spotId, sdkVersion)
            }
        } ?: loadConfigAndSaveLocally(spotId, sdkVersion)
    }

    override suspend fun refreshConfig(
        spotId: String,
        sdkVersion: String
    ): LandaZoResponse<Config> = mutex.withLock {
        // Skips the validity check and always asks the remote source. On failure the cached copy
        // may still be returned.
        return@withLock loadConfigAndSaveLocally(
            spotId = spotId,
            sdkVersion = sdkVersion
        )
    }

    private suspend fun loadConfigAndSaveLocally(
        spotId: String,
        sdkVersion: String
    ): LandaZoResponse<Config> {
        val response = remoteDataSource.fetchConfig(spotId, sdkVersion)

        when (response) {
            is LandaZoResponse.Success -> {
                // The config is stored before the new period is set, and the period comes from the
                // config just fetched.
                localDataSource.saveConfig(response.data)
                // Falls back to six hours when the config does not specify a validation time
                val validationPeriod = response.data.mobileSdk?.configValidationTimeSeconds
                    ?: 21600L
                validationTimeHandler.setValidationPeriod(validationPeriod)
            }
            is LandaZoResponse.Error -> {
                // A failed fetch is reported as Success with the cached config when one exists.
                return localDataSource.getConfig()?.let { config ->
                    LandaZoResponse.Success(config)
                } ?: response
            }
        }

        return response
    }
}
