package com.wellarex.nypost.ui.theater.fragment

import com.news.screens.ui.theater.fragment.PersistedScreenManagerImpl

/**
 * The app's persisted-screen manager; it keeps the kit's behaviour.
 */
class NypPersistedScreenManagerImpl : PersistedScreenManagerImpl()
