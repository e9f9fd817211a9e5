/*
 * Declares an open, unchecked exception that carries a message and that subclasses may extend.
 */
package com.sylavel.newskit.data

open class LocationUnavailableException(message: String) : RuntimeException(message)
