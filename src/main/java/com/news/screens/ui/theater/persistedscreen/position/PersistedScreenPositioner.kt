/*
 * Defines how the persisted screen's container is moved relative to the top or bottom tabs, with
 * the outcome reported as a Result value rather than thrown. Callers initialise it with the view,
 * then call one of the two tab-level entry points with a container, position and mode. The
 * per-position methods take the tabs container and the content ViewGroup explicitly. A Failure
 * carries one of the nested exception types, whose default messages come from Result's constants.
 */
package com.news.screens.ui.theater.persistedscreen.position

import android.view.View
import android.view.ViewGroup
import com.news.screens.models.base.Theater

interface PersistedScreenPositioner {

    val contentViewGroup: ViewGroup
    val topAnchorView: View

    /**
     * The presenter calls this once from its init block, before any positioning call.
     */
    fun init(persistedScreenView: PersistedScreenView)
    fun doTopTabsPositioning(persistedScreenContainer: ViewGroup, persistedScreenPosition: Theater.PersistedScreenPosition, persistedScreenMode: Theater.PersistedScreenMode): Result
    fun doBottomTabsPositioning(persistedScreenContainer: ViewGroup, persistedScreenPosition: Theater.PersistedScreenPosition, persistedScreenMode: Theater.PersistedScreenMode): Result

    fun positionAboveTopTab(persistedScreenMode: Theater.PersistedScreenMode, topTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): Result

    fun positionBelowTopTab(persistedScreenMode: Theater.PersistedScreenMode, topTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): Result

    fun positionAboveBottomTabs(persistedScreenMode: Theater.PersistedScreenMode, bottomTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): Result

    fun positionBelowBottomTabs(persistedScreenMode: Theater.PersistedScreenMode, bottomTabsContainer: ViewGroup, persistedScreenContainer: ViewGroup, contentViewGroup: ViewGroup): Result

    fun resetTopTabs(topTabsContainer: ViewGroup)
    fun resetBottomTabs(bottomTabsContainer: ViewGroup)

    /**
     * The message is mutable so callers can reword it afterwards, as the presenter does on
     * success.
     */
    sealed class Result(
        var message: String?,
        var throwable: Throwable?
    ) {
        class Success(message: String = "Success!") : Result(message, null)
        // The message is copied from the exception, so an exception's custom message is what gets
        // logged, and throwable keeps the cause.
        class Failure(exception: Throwable) : Result(exception.message, exception)

        companion object {
            const val PERSISTED_SCREEN_CONTAINER_NOT_FOUND = "Can't place Persisted Screen. The ViewGroup containing the Persisted Screen could not be found"
            const val TOP_TABS_NOT_FOUND = "Could not find top tabs containing ViewGroup"
            const val BOTTOM_TABS_NOT_FOUND = "Could not find bottom tabs containing ViewGroup"
            const val CONFIG_NOT_SUPPORTED = "Configuration not supported"
        }
    }

    /**
     * Each exception's message defaults to the matching Result constant; the presenter wraps the
     * container exception in a Failure instead of throwing it.
     */
    class TopTabsNotFoundException(message: String = Result.TOP_TABS_NOT_FOUND) : Throwable(message)
    class BottomTabsNotFoundException(message: String = Result.BOTTOM_TABS_NOT_FOUND) : Throwable(message)
    class ConfigurationNotSupportedException(message: String = Result.CONFIG_NOT_SUPPORTED) : Throwable(message)
    class PersistedScreenContainerNotFoundException(message: String = Result.PERSISTED_SCREEN_CONTAINER_NOT_FOUND) : Throwable(message)

}
