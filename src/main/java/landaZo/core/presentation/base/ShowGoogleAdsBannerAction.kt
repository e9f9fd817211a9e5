package landaZo.core.presentation.base

import landaZo.core.domain.appenum.AdProviderType

class ShowGoogleAdsBannerAction(
    private val viewModel: BaseConversationViewModel,
    private val adProvider: AdProviderType,
    private val shouldShowBanner: Boolean
) : () -> Unit {


    override fun invoke() {
        viewModel.launchCoroutine {
            // Only web-view ads are handled here; any other provider ends the coroutine without
            // posting.
            if (adProvider != AdProviderType.WEB_VIEW_ADS) {
                return@launchCoroutine
            }
            // A null result from the use case posts nothing, and neither does a false banner flag.
            viewModel.relevantAdsWebViewDataUseCase.getRelevantData(viewModel.postId)?.let {
                if (shouldShowBanner) {
                    viewModel.webViewAdsEventMutableLiveData.postValue(it)
                }
            }
        }
    }
}
