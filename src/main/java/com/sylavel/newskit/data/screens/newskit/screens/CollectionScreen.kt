/*
 * Screen model whose metadata is bounded by CollectionScreenMetadata. Its three constructors pass
 * unchanged to Screen, and one copies an existing CollectionScreen.
 */
package com.sylavel.newskit.data.screens.newskit.screens

import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

open class CollectionScreen<T : CollectionScreenMetadata> : Screen<T> {
    constructor() : super()
    constructor(id: String, frames: List<FrameParams>) : super(id, frames)
    constructor(from: CollectionScreen<T>) : super(from)
}
