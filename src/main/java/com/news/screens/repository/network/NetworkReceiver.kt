/*
 * Tracks connectivity by holding the latest network state in a BehaviorSubject, seeded from
 * ConnectivityManager, and pushes a new state for each connectivity-change broadcast. Subscribers
 * through the Observable or the Flow get the current state at once and then every later update.
 */
package com.news.screens.repository.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.news.screens.repository.offline.NetworkData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

import timber.log.Timber

open class NetworkReceiver(val ctx: Context): BroadcastReceiver() {
    protected val connectivityManager by lazy {
        ctx.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    val latestNetworkData : NetworkData
        get() = NetworkData(connectivityManager.activeNetworkInfo)

    /**
     * Created on first access, so the seed reflects connectivity at that moment, not at
     * construction.
     */
    protected val networkDataSubject: BehaviorSubject<NetworkData> by lazy {
        BehaviorSubject.createDefault(latestNetworkData)
    }

    open fun getNetworkEventsFlow() : Flow<NetworkData> = networkDataSubject.asFlow()

    open fun networkEvents() : Observable<NetworkData> = networkDataSubject

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "android.net.conn.CONNECTIVITY_CHANGE" -> {
                // Broadcasts without extras are ignored. A missing networkInfo extra still emits a
                // NetworkData built from null.
                intent.extras?.let { extras ->
                    val networkInfo = extras.getParcelable<NetworkInfo>("networkInfo")
                    Timber.d("Network state changed. networkInfo = $networkInfo")
                    networkDataSubject.onNext(NetworkData(networkInfo))
                }
            }
        }
    }
}
