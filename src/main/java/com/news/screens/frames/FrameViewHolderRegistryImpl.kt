/*
 * Assigns each string view-type id declared by a FrameViewHolderFactory its own integer view type
 * and sends view-holder creation to the factory that declared that id. Every factory held by the
 * given FrameRegistry is registered during construction, and more can be added later through
 * register. Three lookups stay in step: id to integer, integer to id, and integer to factory.
 */
package com.news.screens.frames

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

open class FrameViewHolderRegistryImpl(frameRegistry: FrameRegistry) : FrameViewHolderRegistry {

    private val factories: SparseArray<FrameViewHolderFactory<*>> = SparseArray()
    private val viewTypeIds: MutableMap<String, Int> = mutableMapOf()
    private val viewTypeNames: SparseArray<String> = SparseArray()

    init {
        // Each entry's value is a pair, and only its second element, the view-holder factory, is
        // registered here; a duplicate id across factories throws during construction.
        frameRegistry.factories.forEach { (_, factory) -> this.register(factory.second) }
    }

    override fun getViewType(viewTypeId: String): Int {
        return viewTypeIds[viewTypeId] ?: 0
    }

    override fun getViewTypeId(viewType: Int): String {
        return viewTypeNames[viewType]
    }

    override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): FrameViewHolderRegistry.FrameViewHolder<*> {
        return factories[viewType].makeViewHolder(inflater, parent, getViewTypeId(viewType))
    }

    override fun register(factory: FrameViewHolderFactory<*>) {
        factory.viewTypes.forEach {
            if (viewTypeIds.containsKey(it)) {
                throw RuntimeException("Key with value '$it' is already registered")
            }

            // View types are assigned sequentially in registration order
            val viewType = viewTypeIds.size
            // For example, a first factory declaring "a" and "b" gets 0 and 1, and a later factory
            // declaring "c" gets 2, all three pointing back to their own factory.
            viewTypeIds[it] = viewType
            viewTypeNames.put(viewType, it)
            factories.put(viewType, factory)
        }
    }
}
