/*
 * Emits a constant advertising id at once, without reading the context.
 */
package com.sylavel.newskit.ads

import android.content.Context

import io.reactivex.Single

object StubAdInfoProvider: AdInfoProvider {
    override fun getAdvertisingId(context: Context): Single<String> = Single.just("")
}
