/*
 * Contract for caching the ad configuration locally and for tracking, by comment id, whether an ad
 * was shown.
 */
package landaZo.core.data.source.ads

import landaZo.core.domain.model.AdConfig

interface AdsLocalDataSource {
    suspend fun saveAdConfig(adConfig: AdConfig)
    suspend fun getAdConfig(): AdConfig?
    fun clearAds()
    suspend fun setAdShown(commentId: String)
    suspend fun isAdShown(commentId: String): Boolean

}
