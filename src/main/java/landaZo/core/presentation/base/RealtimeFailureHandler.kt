/*
 * Wraps the view model as a two-argument function that passes a realtime failure and its
 * scheduling function, unchanged, to onError.
 */
package landaZo.core.presentation.base

import java.util.concurrent.Future

class RealtimeFailureHandler(
    private val viewModel: BaseConversationViewModel
) : (Throwable, Function1<Long, Future<*>>) -> Unit {

    override fun invoke(failure: Throwable, schedule: Function1<Long, Future<*>>) {
        viewModel.onError(failure, schedule)
    }
}
