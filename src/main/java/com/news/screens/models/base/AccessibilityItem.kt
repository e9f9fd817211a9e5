/*
 * Holds accessibility data for an element, plus a nested per-platform action hint. Both classes
 * compare by value over every field. Their copy constructors give the copy its own hint object
 * rather than sharing one. The two lateinit strings must be assigned before equals, hashCode or
 * the copy constructor run, because reading an unassigned lateinit throws.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class AccessibilityItem : Serializable, Verifiable {

    /**
     * description and propertyName have no default, so the no-argument constructor leaves them
     * unassigned until a caller or deserializer fills them.
     */
    lateinit var description: String
    lateinit var propertyName: String
    var id: String? = null
    var value: String? = null
    var accessibilityActionHint: AccessibilityActionHint? = null
    var isHeading: Boolean = false

    open class AccessibilityActionHint : Serializable {

        /**
         * Either platform string may be null, and equals treats two nulls as equal.
         */
        var iOS: String? = null
        var android: String? = null

        constructor()
        @Suppress("CopyConstructorMissesField")
        constructor(from: AccessibilityActionHint) {
            iOS = from.iOS
            android = from.android
        }

        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is AccessibilityActionHint)
                return false
            if (this.iOS != other.iOS)
                return false
            if (this.android != other.android)
                return false
            return true
        }

        override fun hashCode(): Int {
            // Hashes the same two fields that equals compares, so equal hints get equal hash
            // codes.
            return Objects.hash(iOS, android)
        }

    }

    constructor()
    constructor(from: AccessibilityItem) {
        description = from.description
        propertyName = from.propertyName
        id = from.id
        value = from.value
        // Builds a new hint through its copy constructor instead of sharing the reference, so
        // editing the copy's hint leaves from untouched; a null hint stays null.
        accessibilityActionHint = from.accessibilityActionHint?.let { AccessibilityActionHint(it) }
        isHeading = from.isHeading
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is AccessibilityItem)
            return false
        // If either side's description is unassigned, reading it throws here instead of returning
        // false.
        if (this.description != other.description)
            return false
        if (this.propertyName != other.propertyName)
            return false
        if (this.id != other.id)
            return false
        if (this.value != other.value)
            return false
        if (this.accessibilityActionHint != other.accessibilityActionHint)
            return false
        if (this.isHeading != other.isHeading)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same six fields as equals, so equal items hash alike.
        return Objects.hash(description, propertyName, id, value, accessibilityActionHint, isHeading)
    }

}
