package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.Gson
import com.news.screens.repository.parse.AppParser

open class NewskitAppParser(gson: Gson) : AppParser<NewskitApp>(gson) {
    /**
     * Supplies the concrete class this parser's base is typed on.
     */
    override fun getType(): Class<NewskitApp> {
        return NewskitApp::class.java
    }
}
