package com.news.screens.theaters

import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry

/**
 * Registers a theater class under its "type" key: JSON whose type is [typeKey] is read as
 * [paramClass].
 */
interface TheaterEntry<T : Theater<*, *>> : TypeRegistry.Entry<Theater<*, *>> {
    fun typeKey(): String

    fun paramClass(): Class<T>

    override fun getLabel(): String = typeKey()

    override fun getType(): Class<out Theater<*, *>> = paramClass()
}
