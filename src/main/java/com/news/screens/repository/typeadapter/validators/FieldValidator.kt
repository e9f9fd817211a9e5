package com.news.screens.repository.typeadapter.validators

/**
 * Checks one annotated field of a parsed model; throws when the value is invalid.
 */
interface FieldValidator {
    fun validate(field: Any?)
}
