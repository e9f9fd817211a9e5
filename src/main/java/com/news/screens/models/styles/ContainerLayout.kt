/*
 * Describes how a container is laid out: margins, a column count, a gutter and a tucking flag. It
 * gives value equality over these four fields and offers three constructors: empty, one that sets
 * every field, and a copy.
 */
package com.news.screens.models.styles

import com.google.gson.annotations.SerializedName
import com.news.screens.repository.typeadapter.Verifiable
import java.io.Serializable
import java.util.Objects

open class ContainerLayout : Serializable, Verifiable {

    lateinit var margins: Margin

    /**
     * Gson reads and writes this under the JSON key "tuckingEnabled", not under the property name.
     */
    @SerializedName("tuckingEnabled")
    var isTuckingEnabled: Boolean = false

    var columns: Int = 0

    var gutter: Int = 0

    /**
     * equals and hashCode both read margins, which throws if margins is still unassigned, for
     * example after the no-arg constructor with no deserialization.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ContainerLayout) {
            return false
        }
        if (this.margins != other.margins) {
            return false
        }
        if (this.isTuckingEnabled != other.isTuckingEnabled) {
            return false
        }
        if (this.columns != other.columns) {
            return false
        }
        if (this.gutter != other.gutter) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(this.margins, this.isTuckingEnabled, this.columns, this.gutter)
    }

    constructor()

    constructor(isTuckingEnabled: Boolean, columns: Int, gutter: Int, margins: Margin) {
        this.isTuckingEnabled = isTuckingEnabled
        this.columns = columns
        this.gutter = gutter
        this.margins = margins
    }

    /**
     * Builds a new Margin from the source's margins and copies the three plain numbers and the
     * flag.
     */
    constructor(from: ContainerLayout) {
        this.margins = Margin(from.margins)
        this.isTuckingEnabled = from.isTuckingEnabled
        this.columns = from.columns
        this.gutter = from.gutter
    }
}
