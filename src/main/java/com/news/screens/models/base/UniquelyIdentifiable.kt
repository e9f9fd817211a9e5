package com.news.screens.models.base

/**
 * A model that DiffUtil can match across updates by [uniqueId].
 */
interface UniquelyIdentifiable {
    val uniqueId: String?
}
