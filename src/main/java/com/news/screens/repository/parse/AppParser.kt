/*
 * Narrows BaseParser to App models so that app parsers share its UTF-8 Gson reading.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

abstract class AppParser<T : App<*>>(gson: Gson) : BaseParser<T>(gson)
