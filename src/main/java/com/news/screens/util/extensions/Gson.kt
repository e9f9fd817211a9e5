/*
 * Gson helpers that parse a JSON array into a typed List.
 */
package com.news.screens.util.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.io.StringReader

/**
 * The anonymous TypeToken subclass keeps the full generic type, such as List<T>, at runtime
 * despite erasure.
 */
inline fun <reified T> genericType() = object : TypeToken<T>() {}.type

/* Type parsing utils for nested types */
fun <T> Gson.parseList(json: String, clazz: Class<T>): List<T> =

    if (json.isBlank()) emptyList()
    else parseList(StringReader(json), clazz)

/**
 * As with the Class overload, a blank string yields an empty list without calling Gson.
 */
inline fun <reified T> Gson.parseList(json: String): List<T> =

    if (json.isBlank()) emptyList()
    else fromJson(StringReader(json), genericType<List<T>>())

fun <T> Gson.parseList(reader: Reader, clazz: Class<T>): List<T> =
    fromJson(reader, TypeToken.getParameterized(List::class.java, clazz).type)

inline fun <reified T> Gson.parseList(reader: Reader): List<T> =
    fromJson(reader, genericType<List<T>>())
