package com.wellarex.nypost.utils

import com.google.gson.Gson

/**
 * Reads [json] as an object of the class T that the caller expects.
 */
inline fun <reified T> Gson.fromJson(json: String): T = fromJson(json, T::class.java)
