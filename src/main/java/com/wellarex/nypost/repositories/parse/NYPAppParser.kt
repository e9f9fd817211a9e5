/*
 * Gives the shared AppParser the concrete class, so parsed app JSON becomes NYPBaseNewskitApp.
 */
package com.wellarex.nypost.repositories.parse

import com.google.gson.Gson
import com.news.screens.repository.parse.AppParser
import com.wellarex.nypost.NYPBaseNewskitApp

class NYPAppParser(gson: Gson): AppParser<NYPBaseNewskitApp>(gson) {
    override val type: Class<NYPBaseNewskitApp> = NYPBaseNewskitApp::class.java
}
