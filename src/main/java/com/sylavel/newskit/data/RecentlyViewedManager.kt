/*
 * Keeps a most-recent-first list of viewed article metadata as one JSON string in
 * SharedPreferences. Add reads the list through getItems, moves or inserts the article at the
 * front, trims the list to the limit and writes it back. Clear deletes the stored string.
 */
package com.sylavel.newskit.data

import android.content.SharedPreferences
import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.StoredArticleMetadata

open class RecentlyViewedManager @JvmOverloads constructor(
    val metadataClass: Class<out StoredArticleMetadata>,
    val gson: Gson,
    val sharedPreferences: SharedPreferences,
    appConfig: NKAppConfig,
    val recentlyViewedArticleLimit: Int = appConfig.recentlyViewedArticlesLimit
) {

    open fun add(metadata: StoredArticleMetadata) {
        val items = getItems().toMutableList()
        // Dropping any entry with the same id keeps each article only once, so re-viewing A in [B,
        // A] gives [A, B].
        items.removeAll { it.id == metadata.id }
        items.add(0, metadata)
        // With a limit of 3 and four items after insertion, the oldest item is dropped.
        val limitedItems = if (items.size > recentlyViewedArticleLimit) {
            items.take(recentlyViewedArticleLimit)
        } else {
            items
        }
        sharedPreferences.edit().putString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, gson.toJson(limitedItems)).apply()
    }

    open fun clear() {
        sharedPreferences.edit().remove(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY).apply()
    }

    open fun getItems(): List<StoredArticleMetadata> {
        // A missing key parses as an empty list.
        val savedItems = sharedPreferences.getString(RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY, "[]") ?: "[]"
        return gson.parseList(savedItems, metadataClass)
    }

    companion object {
        const val RECENTLY_VIEWED_ARTICLES_JSON_PREFERENCES_KEY = "recently-viewed-articles-json"
    }
}
