/*
 * Hooks through which an extension adds theaters, actions, additions and frames to the shared
 * registries. Each method has an empty default, so an extension overrides only the registries it
 * contributes to.
 */
package com.sylavel.newskit.extensions

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry

interface NewskitExtension {
    fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {}
    fun registerActions(registry: TypeRegistry<Action>) {}
    fun registerAdditions(registry: TypeRegistry<Addition>) {}
    fun registerFrames(registry: FrameRegistry) {}
}
