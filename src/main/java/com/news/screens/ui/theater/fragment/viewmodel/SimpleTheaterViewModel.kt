package com.news.screens.ui.theater.fragment.viewmodel

import androidx.lifecycle.viewModelScope
import com.github.kittinunf.result.coroutines.SuspendableResult
import com.news.screens.models.base.App
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

/**
 * The SimpleTheaterViewModel class is a subclass of the [TheaterViewModel] class that
 * implements the basic functionality required to handle the loading of data for the
 * theater and screens given in its params.
 */
open class SimpleTheaterViewModel(
    injected: Injected,
    private val params: TheaterFragmentParams.Simple
) : TheaterViewModel(injected, params) {

    /**
     * params is a constructor property, so it is set before this runs. A subclass that overrides
     * load() runs before its own properties are initialized.
     */
    init {
        load()
    }

    override fun load() {
        viewModelScope.launchWithProgress {
            // An exception from any step below becomes the failed result passed to showErrors. If
            // a later step fails, data that was already posted stays published.
            SuspendableResult.of<Pair<App<*>, Theater<*, *>>, Exception> {
                val data = fetchData(params.theaterId, params.screenIds)

                // postValue is used because this block may run off the main thread.
                _data.postValue(data)

                val viewPagerIndex = getInitialViewPagerIndex(data.second, params.targetScreenId)
                _viewPagerIndexSelected.postValue(viewPagerIndex)

                updatePersistedScreen(data.second)
                updateTabsTitles(data.first, data.second)

                data
            }.showErrors()
        }
    }
}
