/*
 * Four integer sides shared by Margin and Padding, which fill them through set and copyFrom in
 * their constructors. Equality needs the exact same runtime class, so a Margin never equals a
 * Padding with the same sides.
 */
package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

/**
 * The four sides of a [Margin] or a [Padding], in dp.
 */
abstract class Spacing : Serializable, Verifiable {
    var top: Int = 0
    var bottom: Int = 0
    var left: Int = 0
    var right: Int = 0

    protected fun set(left: Int, top: Int, right: Int, bottom: Int) {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
    }

    protected fun copyFrom(from: Spacing) = set(from.left, from.top, from.right, from.bottom)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        other as Spacing
        return top == other.top && bottom == other.bottom && left == other.left && right == other.right
    }

    /**
     * Folds the sides in top, bottom, left, right order with factor 31: sides 1, 2, 3, 4 give
     * ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int = ((top * 31 + bottom) * 31 + left) * 31 + right
}
