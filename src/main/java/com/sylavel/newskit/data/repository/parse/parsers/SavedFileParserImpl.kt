/*
 * Parses SavedFile values through BaseParser, supplying only the SavedFile class as the target
 * type for decoding.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.SavedFile

open class SavedFileParserImpl(gson: Gson) : BaseParser<SavedFile>(gson), SavedFileParser {
    override val type: Class<SavedFile>
        get() = SavedFile::class.java
}
