package com.news.screens.util

import android.os.Bundle
import com.livefront.bridge.Bridge

/**
 * Moves saved state in and out of `:bridge` while keeping the original saved state bundle.
 */
object BridgeHelper {
    /**
     * Saves the whole [bundle] through [Bridge] and returns the bundle that [Bridge] wrote into.
     */
    fun persist(bundle: Bundle) = Bundle().also { bridge -> Bridge.saveInstanceState(bundle, bridge) }

    /**
     * Merges [bundle] with the state restored from [Bridge] and drops the key [Bridge] adds.
     */
    fun restore(bundle: Bundle) = Bundle().apply {
        putAll(bundle)
        val savedInstanceStateFromBridge = Bundle().apply { Bridge.restoreInstanceState(this, bundle) }
        // Restored values are added after the originals, so they replace any key both bundles
        // share.
        putAll(savedInstanceStateFromBridge)
        remove("uuid_android.os.Bundle")
    }
}
