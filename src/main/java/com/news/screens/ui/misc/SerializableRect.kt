/*
 * Serializable copy of a Rect's four edges that converts back to an android Rect. The from
 * function returns null for a null rect.
 */
package com.news.screens.ui.misc

import android.graphics.Rect
import java.io.Serializable

class SerializableRect constructor(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : Serializable {
    companion object {
        fun from(rect: Rect?): SerializableRect? {
            return rect?.run {
                SerializableRect(left, top, right, bottom)
            }
        }
    }

    fun toRect(): Rect {
        return Rect(left, top, right, bottom)
    }
}
