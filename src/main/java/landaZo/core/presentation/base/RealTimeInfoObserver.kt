/*
 * Passes each observed real-time info into the given MediatorLiveData, but only while the view
 * model reports realtime as started.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import landaZo.core.domain.model.RealTimeInfo

class RealTimeInfoObserver<T>(
    private val liveData: MediatorLiveData<RealTimeInfo>,
    private val viewModel: BaseConversationViewModel,
    private val postId: String
) : Observer<RealTimeInfo> {

    override fun onChanged(realtimeInfo: RealTimeInfo?) {
        // Values that arrive before realtime starts are dropped, not kept for later.
        if (viewModel.isRealtimeStarted()) {
            liveData.postValue(realtimeInfo)
        }
    }
}
