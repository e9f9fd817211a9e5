package com.news.screens.ui.theater.persistedscreen.position

import android.view.ViewGroup

/**
 * The views of a theater that the persisted screen is placed among.
 */
interface PersistedScreenView {
    val rootLayout: ViewGroup
    val topTabsContainer: ViewGroup?
    val bottomTabsContainer: ViewGroup?
    val contentViewGroup: ViewGroup
    val persistedScreenContainer: ViewGroup?

    /**
     * Hears how placing the persisted screen went.
     */
    fun onPositionPersistedScreenResult(result: PersistedScreenPositioner.Result)
}
