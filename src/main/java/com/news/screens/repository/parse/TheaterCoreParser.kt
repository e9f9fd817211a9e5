/*
 * Parses JSON into the base Theater model, handing Gson the raw Theater class cast to the
 * star-projected generic type.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.Theater

open class TheaterCoreParser(gson: Gson) : TheaterParser<Theater<*, *>>(gson) {
    override val type: Class<Theater<*, *>>
        get() = Theater::class.java as Class<Theater<*, *>>
}
