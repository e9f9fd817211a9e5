/*
 * Stores followed entries as a JSON list in user preferences through StoredDataManager, under its
 * own preference key, and filters their ids by topic. Adding or deleting an entry reports no extra
 * local event here.
 */
package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.FollowMetadata
import com.news.screens.user.UserManager

open class FollowManager<T : FollowMetadata>(
        metadataClass: Class<T>,
        gson: Gson,
        userManager: UserManager,
        appConfig: SKAppConfig
) : StoredDataManager<T>(
        metadataClass,
        gson,
        userManager,
        appConfig
) {

    companion object {
        const val FOLLOW_SCREEN_ID = "my-news"

        protected const val PREFERENCE_KEY = "FollowManager_categories"
    }

    override val preferenceKey: String
        get() = PREFERENCE_KEY

    /**
     * Left empty, so follow changes are signalled only through the base class's update events.
     */
    override fun sendLocalDataEvent(dataId: String, isSaved: Boolean) {}

    /**
     * Returns the ids of followed entries whose topic matches [domain], or of all entries if [domain] is empty.
     */
    open fun getFollowingCategoryByDomain(domain: String): List<String> {
        val filteredDataFromList: MutableList<T> = ArrayList()
        for (followMetadata in readDataFromList()) {
            // An empty domain matches every entry, so entries with a null topic are returned only
            // for the empty domain.
            if (followMetadata.topic == domain || domain.isEmpty()) {
                filteredDataFromList.add(followMetadata)
            }
        }
        val categories: MutableList<String> = ArrayList()
        for (data in filteredDataFromList) {
            // Entries without an id are skipped.
            data.id?.let { categories.add(it) }
        }
        return categories
    }
}
