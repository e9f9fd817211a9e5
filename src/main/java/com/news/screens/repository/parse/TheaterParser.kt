/*
 * Narrows BaseParser to Theater models so that theater parsers share its Gson stream reading.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.Theater

abstract class TheaterParser<T : Theater<*, *> >(
        gson: Gson) : BaseParser<T>(gson)
