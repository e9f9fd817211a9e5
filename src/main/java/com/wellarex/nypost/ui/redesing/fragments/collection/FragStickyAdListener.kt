/*
 * Callback through which a collection screen reports its sticky ad settings, keyed by screen id.
 */
package com.wellarex.nypost.ui.redesing.fragments.collection

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

interface FragStickyAdListener {
    fun onStickyAdChanged(screenId: String, collectionScreen: CollectionScreen<*>)
}
