package landaZo.core.domain.usecase

import landaZo.core.android.ads.AdProvider

/**
 * Loads the advertising id ahead of the first event, which carries it.
 */
class LoadAdIdUseCase(private val adProvider: AdProvider) {

    suspend fun loadAdId() {
        adProvider.getAdvertisingId()
    }
}
