/*
 * Wraps the view model as a no-argument function that returns its current realtime data on each
 * call.
 */
package landaZo.core.presentation.base

import landaZo.core.domain.model.RealtimeData

class RealtimeDataGetter(
    private val viewModel: BaseConversationViewModel
) : () -> RealtimeData {

    override fun invoke(): RealtimeData = viewModel.getRealtimeData()
}
