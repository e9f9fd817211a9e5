package landaZo.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Holds onCombine of the latest values of two sources, recomputed whenever either changes.
 */
class CombinedLiveData<A, B, R>(
    source1: LiveData<A>,
    source2: LiveData<B>,
    private val onCombine: (A?, B?) -> R?
) : MediatorLiveData<R>() {

    init {
        addSource(source1) { value = onCombine(it, source2.value) }
        addSource(source2) { value = onCombine(source1.value, it) }
    }
}
