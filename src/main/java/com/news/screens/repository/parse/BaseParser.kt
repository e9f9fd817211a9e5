/*
 * Reads an input stream as UTF-8 and passes the reader to Gson, with each subclass supplying the
 * target class through type. Single objects and lists go through the same path.
 */
package com.news.screens.repository.parse

import com.google.gson.Gson
import com.news.screens.util.extensions.parseList
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

abstract class BaseParser<T>(protected val gson: Gson) : Parser<T> {

    override fun parse(input: InputStream): T =
            gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), type)


    override fun parseList(input: InputStream): List<T> =
            gson.parseList(InputStreamReader(input, StandardCharsets.UTF_8), type)
}
