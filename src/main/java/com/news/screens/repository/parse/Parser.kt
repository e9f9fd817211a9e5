/*
 * Contract for turning an input stream into one model or a list of models, with each
 * implementation naming the concrete class.
 */
package com.news.screens.repository.parse

import com.google.gson.reflect.TypeToken
import java.io.InputStream
import java.lang.reflect.Type

interface Parser<T> {

    val type: Class<T>

    val listType: Type
        get() = object : TypeToken<List<T>>() {}.type

    fun parse(input: InputStream): T

    fun parseList(input: InputStream): List<T>
}
