package com.news.screens.repository.local.storage

import com.google.gson.Gson
import com.news.screens.SKAppConfig
import com.news.screens.repository.local.metadata.StoredMetadata
import com.news.screens.user.UserManager
import com.news.screens.util.extensions.parseList

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Base class for managing data which can be saved locally and retrieved later. To use this:
 * 1. Create a `Metadata` class and have it extend `StoredMetadata`
 * 2. Create a `Manager` class and have it extend `StoredDataManager<Metadata>`
 */
abstract class StoredDataManager<Metadata: StoredMetadata>(protected val metadataClass: Class<Metadata>,
                                                 private val gson: Gson, private val userManager: UserManager,
                                                 private val appConfig: SKAppConfig) {
    /**
     * The key to use when storing and retrieving data from the user preferences in [UserManager].
     */
    protected abstract val preferenceKey: String

    /**
     * Subscribers receive only updates made after they subscribe; the event carries no payload, so
     * read the list again.
     */
    private val updateEvents = PublishSubject.create<Any>()

    private fun emitUpdate() {
        updateEvents.onNext(Any())
    }

    private fun save(dataList: List<Metadata>) {
        // The whole list is stored as one JSON string under preferenceKey; apply() persists
        // asynchronously but updates the in-memory preferences at once.
        userManager.getUserPreferences().edit().putString(preferenceKey, gson.toJson(dataList)).apply()
    }

    /**
     * Saves a piece of data.
     *
     * @param metadata [Metadata] containing a `String` ID that can be used to identify the saved data.
     */
    open fun add(metadata: Metadata) {
        // Metadata without an id is ignored with no events.
        val dataId = metadata.id ?: return
        val list: MutableList<Metadata> = readDataFromList().toMutableList()
        // Ids stay unique: re-adding an existing id changes nothing. New entries go first, so the
        // list is newest-first.
        if (list.none { it.id == dataId }) {
            list.add(0, metadata)
            save(list)
            emitUpdate()
            sendLocalDataEvent(dataId, true)
        }
    }

    /**
     * Deletes a piece of data.
     *
     * @param id [String] identifying a piece of data which has been previously saved.
     */
    open fun delete(id: String) {
        // Deleting an unknown id still saves, emits an update and sends a removal event.
        val list = readDataFromList().filter { it.id != id }
        save(list)
        emitUpdate()
        sendLocalDataEvent(id, false)
    }

    /**
     * Checks if a piece of data has been saved.
     *
     * @param id [String] identifying a piece of data.
     * @return `true` if the data has been saved, `false` if not.
     */
    open fun isStored(id: String): Boolean {
        for (data in readDataFromList()) {
            if (data.id == id) {
                return true
            }
        }
        return false
    }

    /**
     * @return A list of all saved data's IDs.
     */
    open fun localDataIds(): List<String> {
        val dataIds: MutableList<String> = ArrayList()
        for (data in readDataFromList()) {
            data.id?.let { dataIds.add(it) }
        }
        return dataIds
    }

    /**
     * Used to trigger an action when one or more pieces of data have been saved or deleted.
     *
     * @param dataId [String] identifying the piece of data which was either saved or deleted.
     * @param isSaved `true` if the data was saved, `false` if it was deleted.
     */
    protected abstract fun sendLocalDataEvent(dataId: String, isSaved: Boolean)

    open fun readDataFromList(): List<Metadata> {
        // Nothing stored yet yields an empty list.
        val dataJson = userManager.getUserPreferences().getString(preferenceKey, null) ?: return listOf()
        return gson.parseList(dataJson, metadataClass)
    }

    open fun updateEvents(): Observable<Any> {
        return updateEvents
    }
}
