/*
 * Loads an app and one of its theaters on a coroutine dispatcher (IO by default) and publishes the
 * results through LiveData for a fragment to observe. Subclasses implement load; fetchData first
 * obtains the app, then resolves the theater through fetchTheater, using either the requested ids
 * or the app's home theater. The update methods then post a persisted screen, tab titles and the
 * selected pager index. Subclasses can write _data and _viewPagerIndexSelected directly, while the
 * persisted screen and tab titles change only through their update methods.
 */
package com.news.screens.ui.theater.fragment.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.common.BaseViewModel
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class TheaterViewModel(
    private val injected: Injected,
    private val params: TheaterFragmentParams,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseViewModel() {

    /**
     * Groups the dependencies; the accessor properties below read from this object on every
     * access.
     */
    open class Injected(
        val appConfig: SKAppConfig,
        val appRepository: AppRepository,
        val theaterRepository: TheaterRepository,
        val requestParamsBuilder: RequestParamsBuilder
    )

    /**
     * Pairs a screen with its display mode, as posted by updatePersistedScreen.
     */
    open class PersistedScreen(val screen: Screen<*>, val mode: Theater.PersistedScreenMode)

    var screenState: Bundle? = null

    val appConfig: SKAppConfig
        get() = injected.appConfig

    protected val appRepository: AppRepository
        get() = injected.appRepository

    protected val _data = MutableLiveData<Pair<App<*>, Theater<*, *>>>()

    val data: LiveData<Pair<App<*>, Theater<*, *>>> = _data

    protected val _viewPagerIndexSelected = MutableLiveData<Int>()

    val viewPagerIndexSelected: LiveData<Int> = _viewPagerIndexSelected

    private val _persistedScreen = MutableLiveData<PersistedScreen>()

    val persistedScreen: LiveData<PersistedScreen> = _persistedScreen

    private val _tabsTitles = MutableLiveData<List<String>>()

    val tabsTitles: LiveData<List<String>> = _tabsTitles

    protected val requestParamsBuilder: RequestParamsBuilder
        get() = injected.requestParamsBuilder

    protected val theaterRepository: TheaterRepository
        get() = injected.theaterRepository

    abstract fun load(): Unit

    /**
     * The home theater is the app's first listed theater; the result is null when the app is null
     * or lists no theaters.
     */
    protected open fun getHomeTheaterId(app: App<*>?): String? = app?.theaters?.firstOrNull()?.id

    /**
     * With screensIds [a, b, c], target "b" gives 1; a null or absent target makes indexOf return
     * -1, which falls back to 0.
     */
    protected open fun getInitialViewPagerIndex(theater: Theater<*, *>, targetScreenId: String?): Int =
        theater.screensIds.indexOf(targetScreenId).takeIf { it != -1 } ?: 0

    /**
     * Both branches are keyed by the configured application id; only the repository method
     * differs.
     */
    protected open suspend fun fetchApp(forceNetworkFetch: Boolean): App<*>? {
        return withContext(dispatcher) {
            when {
                forceNetworkFetch -> appRepository.obtainForceFetch(
                    id = appConfig.applicationId
                )
                else -> appRepository.obtain(
                    id = appConfig.applicationId
                )
            }
        }
    }

    protected open suspend fun fetchData(
        theaterId: String?,
        screenIds: List<String>?,
        forceNetworkFetch: Boolean = false
    ): Pair<App<*>, Theater<*, *>> {
        val app = fetchApp(forceNetworkFetch)
        val theater =
            when {
                // If either id argument is null, both are ignored and the home theater is loaded
                // instead; a missing home theater leaves the result null.
                theaterId == null || screenIds == null -> {
                    //Trying to fetch the home theater
                    val homeTheaterId = getHomeTheaterId(app = app)
                    val homeTheater = app?.theaters?.firstOrNull { it.id == homeTheaterId }
                    val homeTheaterScreenIds = homeTheater?.screensIds
                    when {
                        //If we find the home theater and its screen ids we fetch it
                        homeTheater != null && homeTheaterScreenIds != null -> fetchTheater(
                            theaterId = homeTheater.id,
                            screenIds = homeTheaterScreenIds,
                            forceNetworkFetch = appConfig.persistedScreensEnabled || forceNetworkFetch
                        )
                        else -> null
                    }

                }
                else -> {
                    fetchTheater(
                        theaterId = theaterId,
                        screenIds = screenIds,
                        forceNetworkFetch = appConfig.persistedScreensEnabled || forceNetworkFetch
                    )
                }
            }
        // Throws NullPointerException when the app or theater could not be resolved, so callers of
        // fetchData must expect that failure.
        return app!! to theater!!
    }

    protected open suspend fun fetchTheater(
        theaterId: String,
        screenIds: List<String>,
        forceNetworkFetch: Boolean
    ): Theater<*, *>? {
        return withContext(dispatcher) {
            // Query parameters combine the app id, theater id and screen ids and are built on the
            // dispatcher thread.
            val queryParams = requestParamsBuilder.buildParams(
                appId = appConfig.applicationId,
                theaterId = theaterId,
                screenIds = screenIds
            )
            when {
                forceNetworkFetch -> theaterRepository.obtainForceFetch(
                    id = theaterId,
                    params = queryParams
                )
                else -> theaterRepository.obtain(
                    id = theaterId,
                    params = queryParams
                )
            }
        }
    }

    open fun updatePersistedScreen(theater: Theater<*, *>) {
        // Nothing is posted when the feature is off or the theater has no persisted screen; a
        // missing mode defaults to FIXED.
        if (!appConfig.persistedScreensEnabled) return
        theater.persistedScreen?.let { screen ->
            _persistedScreen.postValue(
                PersistedScreen(
                    screen = screen,
                    mode = theater.persistedScreenMode ?: Theater.PersistedScreenMode.FIXED
                )
            )
        }
    }

    open fun updateTabsTitles(
        app: App<*>,
        theater: Theater<*, *>
    ) {
        // Because && binds tighter than ||, titles are computed when the app has a TOP navigation
        // for this theater, or whenever the navigation drawer is disabled.
        if (app.navigations != null && app.getNavigation(
                Navigation.NavigationType.TOP,
                theater.id
            ) != null ||
            !appConfig.navigationDrawerEnabled
        ) {
            val titles = getTabsTitles(app, theater)
            // An empty list keeps any earlier titles; with the default getTabsTitles, nothing is
            // ever posted.
            if (titles.isNotEmpty()) {
                _tabsTitles.postValue(titles)
            }
        }
    }

    open fun updateViewPagerIndexSelected(index: Int) {
        // postValue works from any thread, but if several calls come before the main thread runs,
        // only the last index is delivered.
        _viewPagerIndexSelected.postValue(index)
    }

    /**
     * Returns an empty list here, so subclasses must override this to get tabs.
     */
    open fun getTabsTitles(
        app: App<*>,
        theater: Theater<*, *>
    ): List<String> = emptyList()
}
