package com.wellarex.nypost.utils.update

import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.pixplicity.easyprefs.library.Prefs

/**
 * After the app is updated, drops the content cached by the previous version, whose stored
 * shapes the new parsers may not read.
 */
class UpdateChecker(
    private val memoryCache: MemoryCache,
    private val persistenceManager: PersistenceManager
) {

    fun checkForUpdates() {
        val lastVersion = Prefs.getInt(KEY_LAST_VERSION_CODE, 0)
        if (lastVersion != VERSION_CODE) {
            if (lastVersion != 0) {
                memoryCache.dump()
                persistenceManager.removeAllCachedFiles()
                persistenceManager.removeAllPersistedContent()
            }
            Prefs.putInt(KEY_LAST_VERSION_CODE, VERSION_CODE)
        }
    }

    companion object {
        private const val KEY_LAST_VERSION_CODE = "last_version_code"

        /** The version code of this build (the one the menu filters items by). */
        private const val VERSION_CODE = 2012034358
    }
}
