/*
 * Hands out one RecycledViewPool per activity window so that lists in it can share view holders.
 * The pool is stored as a tag on the root view of the content view and created on the first
 * request; the result is null when no activity is found.
 */
package com.news.screens.util.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView.RecycledViewPool
import com.news.screens.R
import timber.log.Timber

fun View.getSharedViewPool(): RecycledViewPool? {
    return context.getActivity()?.let { activity ->
        (activity.findViewById<View>(android.R.id.content).rootView).let {
            (it.getTag(R.id.recycled_view_pool) as? RecycledViewPool) ?: RecycledViewPool().also { newPool ->
                it.setTag(R.id.recycled_view_pool, newPool)
            }
        }
    } ?: run {
        Timber.d("unable to get activity from context. skipping usage of shared view holder")
        return null
    }
}
