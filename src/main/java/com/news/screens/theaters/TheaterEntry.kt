package com.news.screens.theaters

import com.news.screens.models.base.Theater

/**
 * Names the theater class that JSON of a "type" key is read as.
 */
interface TheaterEntry<T : Theater<*, *>> {
    fun typeKey(): String

    fun paramClass(): Class<T>
}
