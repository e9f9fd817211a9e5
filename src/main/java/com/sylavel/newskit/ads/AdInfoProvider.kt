package com.sylavel.newskit.ads

import android.content.Context
import io.reactivex.Single

interface AdInfoProvider {
    /**
     * The device's advertising id, looked up when the Single is subscribed.
     */
    fun getAdvertisingId(context: Context): Single<String>
}
