/*
 * Pairs each frame factory with its view holder factory under the frame factory's type key.
 */
package com.news.screens.frames

import android.util.Pair

open class FrameRegistry {

    val factories: MutableMap<String, Pair<FrameFactory<*>, FrameViewHolderFactory<*>>> =
            mutableMapOf()

    open fun frameFactory(key: String?): FrameFactory<*>? {
        return factories[key]?.first
    }

    open fun registerFrame(frameFactory: FrameFactory<*>,
                      frameViewHolderFactory: FrameViewHolderFactory<*>) {
        // Registering the same type key again replaces the earlier pair.
        factories[frameFactory.typeKey()] = Pair(frameFactory, frameViewHolderFactory)
    }
}
