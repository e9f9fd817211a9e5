/*
 * Hands out random version-4 UUID strings to use as fresh identifiers.
 */
package com.sylavel.newskit.util.identifier

import java.util.UUID

object IdentifierProvider {

    fun random(): String {
        return UUID.randomUUID().toString()
    }
}
