package com.news.screens.events

/**
 * A tap on a frame of [type] showing the item [id].
 */
open class FrameTap(val type: String?, val id: String?) : Event() {
    override fun toString(): String = "FrameTap(type=$type, id=$id)"
}
