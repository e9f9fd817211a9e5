/*
 * Parses JSON into the base App model, handing Gson the raw App class cast to the star-projected
 * type.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.models.base.App

open class AppCoreParser(gson: Gson) : AppParser<App<*>>(gson) {
    override val type: Class<App<*>>
        get() = App::class.java as Class<App<*>>
}
