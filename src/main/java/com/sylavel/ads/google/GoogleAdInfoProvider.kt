/*
 * Wraps the platform advertising-ID lookup in a Single that emits the ID or the lookup's
 * exception.
 */
package com.sylavel.ads.google

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.sylavel.newskit.ads.AdInfoProvider
import io.reactivex.Single

class GoogleAdInfoProvider : AdInfoProvider {

    override fun getAdvertisingId(context: Context): Single<String> = Single.create<String> { subscriber ->
        try {
            // The lookup runs synchronously inside create, so it blocks whichever thread
            // subscribes. Any exception it throws is passed to onError.
            AdvertisingIdClient.getAdvertisingIdInfo(context)?.run {
                subscriber.onSuccess(id)
            }
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }

}
