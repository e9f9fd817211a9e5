package com.news.screens.models.styles

import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable

open class Margin : Serializable, Verifiable {
    var top: Int = 0
    var bottom: Int = 0
    var left: Int = 0
    var right: Int = 0

    constructor()

    constructor(from: Margin) {
        top = from.top
        bottom = from.bottom
        left = from.left
        right = from.right
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Margin) return false
        return top == other.top && bottom == other.bottom && left == other.left && right == other.right
    }

    override fun hashCode(): Int = ((top * 31 + bottom) * 31 + left) * 31 + right
}
