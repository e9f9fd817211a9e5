/*
 * An IllegalArgumentException whose message reads "<name> must be initialized".
 */
package com.news.screens

class UninitializedPropertyException(name: String)
    : IllegalArgumentException("$name must be initialized")
