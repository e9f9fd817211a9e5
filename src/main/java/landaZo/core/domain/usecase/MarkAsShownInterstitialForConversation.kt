package landaZo.core.domain.usecase

import landaZo.core.domain.repository.AdsRepository

/**
 * After an interstitial is shown, no more ads show in that conversation.
 */
class MarkAsShownInterstitialForConversation(private val adsRepository: AdsRepository) {

    suspend fun markShown(postId: String) {
        adsRepository.disableAds(postId)
    }
}
