package com.news.screens.events

/**
 * Tells the frames showing article [id] that it was saved or unsaved.
 */
open class SavedArticleEvent(@JvmField val id: String?, @JvmField val isSaved: Boolean) : Event()
