/*
 * Turns each observed real-time info into a SHOW or HIDE typing state and posts it to the given
 * MediatorLiveData.
 */
package landaZo.core.presentation.base

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import landaZo.core.domain.model.RealTimeInfo
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState

class TypingViewStateObserver<T>(private val liveData: MediatorLiveData<TypeViewState>) : Observer<RealTimeInfo> {
    override fun onChanged(typingInfo: RealTimeInfo?) {
        // SHOW needs the counter that matches the type to be above zero. BLITZ with blitzCounter 2
        // shows, TYPING with typingCounter 0 hides, and a null info or any other type hides.
        if (typingInfo != null && typingInfo.realTimeType == RealTimeViewType.BLITZ && typingInfo.blitzCounter > UNDEFINED ||
            typingInfo != null && typingInfo.realTimeType == RealTimeViewType.TYPING && typingInfo.typingCounter > UNDEFINED
        ) {
            liveData.postValue(TypeViewState.SHOW)
        } else liveData.postValue(TypeViewState.HIDE)
    }

    companion object {
        private const val UNDEFINED = 0
    }
}
