/*
 * Keeps the ad config in memory with a JSON copy in shared preferences, and tracks shown ad IDs in
 * memory only.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.source.ads.AdsLocalDataSource
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AdConfig

class AdsLocalDataSourceImpl(private val sharedPreferencesProvider: SharedPreferencesProvider) :
    AdsLocalDataSource {

    private var adConfig: AdConfig? = null
    /**
     * Shown IDs are never persisted, so they are lost when this instance goes away.
     */
    private val adIds: MutableSet<String> = mutableSetOf()

    override suspend fun isAdShown(adId: String) = adIds.contains(adId)

    override suspend fun setAdShown(adId: String) {
        adIds.add(adId)
    }

    override fun clearAds() {
        // Both copies are cleared so that getAdConfig cannot fall back to the stored JSON.
        adConfig = null
        sharedPreferencesProvider.clearAdConfig()
    }

    /**
     * A config decoded from storage is not written back into adConfig, so it is parsed again on
     * each call.
     */
    override suspend fun getAdConfig(): AdConfig? =
        adConfig ?: sharedPreferencesProvider.getAdConfig().let { AdConfig.fromJson(it) }

    override suspend fun saveAdConfig(config: AdConfig) {
        adConfig = config
        sharedPreferencesProvider.saveAdConfig(config.toJson())
    }
}
