/*
 * Swaps one fixed prefix for another, then parses the result as a Uri.
 */
package com.news.screens.transformer

import android.net.Uri

abstract class UriTransformer(
    private val inputPrefix: String,
    private val outputPrefix: String
) {
    /**
     * Replaces every occurrence, case-sensitively, not only a leading one.
     */
    fun transform(base: String): Uri = Uri.parse(base.replace(inputPrefix, outputPrefix, false))
}
