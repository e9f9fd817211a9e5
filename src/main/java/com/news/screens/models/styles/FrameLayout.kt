/*
 * Places a frame within a container: which columns it takes up, its height, wrapping, margin and
 * gutter opt-outs, tucking settings and sticky behaviour. Height is stored as the serialized
 * FrameLayoutHeight in _height and is shown through the height property as a Height. equals and
 * hashCode work on _height, not on the derived height. The copy constructor rebuilds every nested
 * object that is non-null.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class FrameLayout : Serializable, Verifiable {
    lateinit var id: String

    var wrapping: Wrapping? = null

    /**
     * Gson maps this raw field to the JSON key "height". The height property below is computed
     * from it and is not stored itself.
     */
    @SerializedName("height")
    var _height: FrameLayoutHeight? = null
    /**
     * The getter joins value and type into one string and builds a new Height from it each time.
     * For example, value 12.0 and type "pt" give "12.0pt". When _height is null it returns
     * Height.intrinsic(). The setter replaces _height with a new FrameLayoutHeight that takes
     * value.unit as type and value.number as value.
     */
    var height: Height
        get() =
            _height?.let {
                Height("${it.value}${it.type}")
            } ?: Height.intrinsic()
        set(value) {
            _height = FrameLayoutHeight().apply {
                type = value.unit
                this.value = value.number
            }
        }

    var columnStart: Int = 0

    /**
     * Defaults to one column. Every constructor sets it to 1 again, and the copy constructor then
     * overwrites it with the source's span.
     */
    var columnSpan: Int = 1

    @SerializedName("ignoresContainerMargin")
    var isIgnoresContainerMargin: Boolean = false

    @SerializedName("ignoreContainerGutter")
    var isIgnoreContainerGutter: Boolean = false

    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false

    @SerializedName("forcePosition")
    var isForcePosition: Boolean = false

    var tuckingTolerance: Float = 0.toFloat()

    var stickyBehavior: StickyBehavior? = null

    /**
     * Compares _height with FrameLayoutHeight.equals, so two layouts whose heights read the same
     * through the getter are still unequal if their stored type or value strings differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FrameLayout) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.wrapping != other.wrapping) {
            return false
        }
        if (this._height != other._height) {
            return false
        }
        if (this.columnStart != other.columnStart) {
            return false
        }
        if (this.columnSpan != other.columnSpan) {
            return false
        }
        if (this.isIgnoresContainerMargin != other.isIgnoresContainerMargin) {
            return false
        }
        if (this.isIgnoreContainerGutter != other.isIgnoreContainerGutter) {
            return false
        }

        if (this.isTuckingEnabled != other.isTuckingEnabled) {
            return false
        }
        if (this.isForcePosition != other.isForcePosition) {
            return false
        }
        if (this.tuckingTolerance != other.tuckingTolerance) {
            return false
        }
        if (this.stickyBehavior != other.stickyBehavior) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(this.id, this.wrapping, this._height, this.columnStart, this.columnSpan, this.isIgnoresContainerMargin, this.isIgnoreContainerGutter, this.isTuckingEnabled, this.isForcePosition, this.tuckingTolerance, this.stickyBehavior)
    }

    constructor() {
        this.columnSpan = 1
    }

    constructor(id: String) {
        this.columnSpan = 1
        this.id = id
    }

    /**
     * id is copied directly and throws if the source id is unset. wrapping, _height and
     * stickyBehavior are rebuilt through their copy constructors only when non-null.
     */
    constructor(from: FrameLayout) {
        this.columnSpan = 1
        this.id = from.id
        val wrapping = from.wrapping
        this.wrapping = if (wrapping == null) null else Wrapping(wrapping)
        val height = from._height
        this._height = if (height == null) null else FrameLayoutHeight(height)
        this.columnStart = from.columnStart
        this.columnSpan = from.columnSpan
        this.isIgnoresContainerMargin = from.isIgnoresContainerMargin
        this.isIgnoreContainerGutter = from.isIgnoreContainerGutter
        this.isTuckingEnabled = from.isTuckingEnabled
        this.isForcePosition = from.isForcePosition
        this.tuckingTolerance = from.tuckingTolerance
        val stickyBehavior = from.stickyBehavior
        this.stickyBehavior = if (stickyBehavior == null) null else StickyBehavior(stickyBehavior)
    }

}
