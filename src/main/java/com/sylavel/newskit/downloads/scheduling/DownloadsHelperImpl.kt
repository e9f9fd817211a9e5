/*
 * Keeps a map from file id to work name in a string-map preference, falling back to the file id
 * itself when no name is stored.
 */
package com.sylavel.newskit.downloads.scheduling

import com.news.screens.preferences.Preference
import com.news.screens.preferences.RxSharedPreferences
import com.sylavel.newskit.util.identifier.IdentifierProvider
import io.reactivex.Observable

open class DownloadsHelperImpl(
    private val rxPreferences: RxSharedPreferences,
    private val identifierProvider: IdentifierProvider
): DownloadsHelper {

    private val preference: Preference<Map<String, String>> by lazy {
        rxPreferences.getStringMap(DOWNLOADS_KEY)
    }

    override fun getWorkName(fileId: String): String {
        return preference.get()?.get(fileId) ?: fileId
    }

    override fun observeWorkName(fileId: String): Observable<String> {
        // Each emission of the whole map yields this file's name, and distinctUntilChanged drops
        // repeats, so edits to other files' entries emit nothing here.
        return preference.asObservable()
            .flatMap { Observable.just(it[fileId] ?: fileId) }
            .distinctUntilChanged()
    }

    override fun updateWorkName(fileId: String): String {
        val uniqueWorkName = identifierProvider.random()
        // Copies the current map, or starts empty, adds the new name and writes it back; for
        // example, {"a":"x"} updated for "b" becomes {"a":"x","b":<random>}.
        preference.set((preference.get()?.toMutableMap() ?: mutableMapOf()).also {
            it[fileId] = uniqueWorkName
        })
        return uniqueWorkName
    }

    companion object {
        private const val DOWNLOADS_KEY = "downloads"
    }
}
