/*
 * Wraps the view model as a two-argument function. It passes each received realtime data item,
 * together with the scheduling function that turns a Long into a Future, straight to
 * onRealtimeDataReceived.
 */
package landaZo.core.presentation.base

import java.util.concurrent.Future

import landaZo.core.domain.model.RealtimeData

class RealtimeDataReceivedHandler(
    private val viewModel: BaseConversationViewModel
) : (RealtimeData, Function1<Long, Future<*>>) -> Unit {

    override fun invoke(realtimeData: RealtimeData, schedule: Function1<Long, Future<*>>) {
        viewModel.onRealtimeDataReceived(realtimeData, schedule)
    }
}
