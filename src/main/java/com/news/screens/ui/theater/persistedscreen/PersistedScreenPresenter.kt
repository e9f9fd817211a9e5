/*
 * Places the persisted screen's container beside the top or bottom tabs according to a
 * PersistedScreenConfig, and remembers the last config that worked. At construction it gets a
 * PersistedScreenPositioner from the theater subcomponent and initialises it with the view, so the
 * positioner is ready before any positioning call. A request reads the container from the view and
 * sends top and bottom positions to the matching positioner method. It records the config only on
 * success, then logs and returns the Result.
 */
package com.news.screens.ui.theater.persistedscreen

import android.util.Log
import android.view.ViewGroup
import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.models.base.Theater
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

open class PersistedScreenPresenter(screenKitTheaterComponentImpl: HasScreenKitTheaterComponent, val persistedScreenView: PersistedScreenView) {

    /**
     * Last config that positioned successfully; it stays null until one succeeds and is left
     * unchanged by failures.
     */
    var currentPersistedScreenConfig: PersistedScreenConfig? = null
        private set

    /**
     * Lazy holder filled by the subcomponent's inject call; it is declared before the init block
     * so the delegate already exists when init reads it.
     */
    private val injected: PersistedScreenPresenterInjected by lazy {
        val injected = PersistedScreenPresenterInjected()
        screenKitTheaterComponentImpl.getTheaterSubcomponent().inject(injected)
        injected
    }

    /**
     * Forces the lazy injection during construction and hands the view to the positioner before
     * any positioning can run.
     */
    init {
        injected.persistedScreenPositioner.init(persistedScreenView)
    }

    private fun positionAtBottomTabs(
        persistedScreenContainer: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ): PersistedScreenPositioner.Result {
        return persistedScreenPositioner.doBottomTabsPositioning(persistedScreenContainer, persistedScreenConfig.position, persistedScreenConfig.mode)
    }

    private fun positionAtTopTabs(
        persistedScreenContainer: ViewGroup,
        persistedScreenConfig: PersistedScreenConfig,
        persistedScreenPositioner: PersistedScreenPositioner
    ): PersistedScreenPositioner.Result {
        return persistedScreenPositioner.doTopTabsPositioning(persistedScreenContainer, persistedScreenConfig.position, persistedScreenConfig.mode)
    }

    /**
     * Delegates to the open method, so overriding positionPersistedScreen also changes this entry
     * point.
     */
    fun movePersistedScreenByConfig(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result  = positionPersistedScreen(persistedScreenConfig)

    open fun positionPersistedScreen(persistedScreenConfig: PersistedScreenConfig): PersistedScreenPositioner.Result {
        Timber.d("Attempting to position PersistedScreen ViewGroup with the config [%s]", persistedScreenConfig.toString())

        // If the view has no container, let yields null and the result falls through to a
        // container-not-found Failure.
        val result =
            persistedScreenView.persistedScreenContainer?.let { persistedScreenContainer ->

                when (persistedScreenConfig.position) {
                    // The two top positions share one positioner call that still receives the
                    // exact position and mode, and the bottom pair works the same way; with no
                    // else branch, every position needs a branch here.
                    Theater.PersistedScreenPosition.AboveTopTab,
                    Theater.PersistedScreenPosition.BelowTopTab -> {
                        positionAtTopTabs(
                            persistedScreenContainer,
                            persistedScreenConfig,
                            injected.persistedScreenPositioner
                        )
                    }

                    Theater.PersistedScreenPosition.AboveBottomTab,
                    Theater.PersistedScreenPosition.BelowBottomTab -> {
                        positionAtBottomTabs(
                            persistedScreenContainer,
                            persistedScreenConfig,
                            injected.persistedScreenPositioner
                        )
                    }
                }.also { result ->
                    if (result is PersistedScreenPositioner.Result.Success) {
                        currentPersistedScreenConfig = persistedScreenConfig
                        // Replaces the positioner's success message with one naming the applied
                        // config, which is what gets logged.
                        result.message = "Successfully applied the PersistedScreenConfig [$persistedScreenConfig]"
                    }
                }
            }

        // No container to place the persisted screen in
        val finalResult = result ?: PersistedScreenPositioner.Result.Failure(PersistedScreenPositioner.PersistedScreenContainerNotFoundException())

        // Success is logged at DEBUG, and every Failure, including a missing container, is logged
        // at ERROR.
        Timber.log(
            if (finalResult is PersistedScreenPositioner.Result.Success) { Log.DEBUG } else { Log.ERROR},
            finalResult.message
        )

        return finalResult
    }

}
