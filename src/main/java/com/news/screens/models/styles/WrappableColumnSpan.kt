/*
 * Gives a wrapping column span as a unit type plus a numeric value. It supports copying, value
 * equality and a hash that matches equality over both fields.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

class WrappableColumnSpan : Serializable, Verifiable {
    enum class Type {
        @SerializedName("cw")
        Cw,

        @SerializedName("dp")
        Dp,

        @SerializedName("intrinsic")
        Intrinsic
    }

    lateinit var type: Type
    var value: Float = 0f

    constructor()

    constructor(type: Type, value: Float) {
        this.type = type
        this.value = value
    }

    constructor(from: WrappableColumnSpan) {
        type = from.type
        value = from.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappableColumnSpan) return false

        if (type != other.type) return false
        return value == other.value
    }

    override fun hashCode(): Int {
        // type is lateinit, so hashing, equals and copying throw if it was never set.
        var result = type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
