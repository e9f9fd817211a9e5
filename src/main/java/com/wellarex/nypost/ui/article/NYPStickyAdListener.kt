/*
 * Tracks the non-banner ad frames that are currently present, and publishes a View visibility
 * through a PublishSubject. updateParams changes the set and emits VISIBLE when the set is empty,
 * or GONE otherwise. reset clears the set and emits GONE.
 */
package com.wellarex.nypost.ui.article

import android.view.View
import com.sylavel.newskit.data.api.model.AdFrameParams
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class NYPStickyAdListener {

    companion object

    private fun  AdFrameParams.isBanner() : Boolean {
        // Only the first provider's size is checked, and a null or empty provider list counts as
        // not a banner.
        return this.providers?.takeIf { it.isNotEmpty() }?.getOrNull(0)?.size == "banner"
    }

    private val stickyParams = HashSet<AdFrameParams>()

    fun clearParams() {
        stickyParams.clear()
    }

    private val visibilitySubject = PublishSubject.create<Int>()

    fun reset() {
        clearParams()
        visibilitySubject.onNext(View.GONE)
    }

    fun updateParams(params: AdFrameParams, add: Boolean) {
        // Banner frames are ignored and cause no emission.
        if(params.isBanner()) return;

        if(add) {
            stickyParams.add(params)
        } else {
            stickyParams.remove(params)
        }

        visibilitySubject.onNext(if(stickyParams.isEmpty()) View.VISIBLE else View.GONE)
    }

    fun subscribe(consumer: Consumer<Int>): Disposable {
        return visibilitySubject.subscribe(consumer)
    }

}
