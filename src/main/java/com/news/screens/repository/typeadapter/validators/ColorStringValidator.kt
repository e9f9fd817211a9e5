/*
 * Rejects any field that is neither null nor a String, and passes a String to the color parser.
 */
package com.news.screens.repository.typeadapter.validators

import com.news.screens.util.color.ColorParser

class ColorStringValidator(
    private val colorParser: ColorParser
) : FieldValidator {
    override fun validate(field: Any?) {
        when (field) {
            // Null yields null, so the safe-call let skips parsing.
            null -> null
            is String -> field
            else -> throw IllegalArgumentException("Wrong type for '@ColorString': '${field.javaClass}'")
        }?.let(colorParser::parse)
    }
}
