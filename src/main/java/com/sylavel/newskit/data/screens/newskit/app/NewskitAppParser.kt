/*
 * Parser that gives AppParser the NewskitApp class as its type, using the supplied Gson.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.Gson
import com.news.screens.repository.parse.AppParser

open class NewskitAppParser(gson: Gson) : AppParser<NewskitApp>(gson) {
    override val type: Class<NewskitApp>
        get() = NewskitApp::class.java
}
