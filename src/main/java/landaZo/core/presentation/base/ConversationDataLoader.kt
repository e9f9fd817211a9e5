/*
 * Fetches a conversation through the view model's use case and passes its extract data to the view
 * model. For a request with no parent id, it also launches a coroutine that sends a LOADED
 * analytics event.
 */
package landaZo.core.presentation.base

import landaZo.common.analytics.AnalyticsEventType
import landaZo.core.domain.usecase.GetConversationUseCase
import landaZo.core.domain.usecase.SendEventUseCase

class ConversationDataLoader(
    private val viewModel: BaseConversationViewModel,
    private val params: GetConversationUseCase.InParams
) {
    suspend fun load() {
        val outParams = viewModel.conversationUseCase.execute(params)
        viewModel.publishExtractData(outParams.extractData)
        // Only a null parentId sends the event. The count sent is the message count of the
        // conversation from this same fetch.
        if (params.parentId == null) {
            viewModel.launchCoroutine {
                viewModel.sendEventUseCase.sendEvent(
                    type = AnalyticsEventType.LOADED,
                    inParam = SendEventUseCase.InParam(
                        postId = viewModel.postId,
                        count = outParams.conversation.messagesCount
                    )
                )
            }
        }
    }
}
