package com.sylavel.newskit.data

import android.location.Address
import android.location.Criteria
import android.location.Location
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Implementations supply the suspend and Flow members; the Rx members have defaults that wrap
 * them.
 */
interface ReelLocationManager {
    /**
     * Checks if location is available
     */
    val isLocationEnabled: Boolean

    /**
     * Location update interval
     */
    val locationUpdateMillis
        get() = LOCATION_UPDATE_TIME_MILLIS

    /**
     * Location criteria
     */
    val criteria: Criteria

    /**
     * Obtains current location
     */
    suspend fun obtainCurrentLocation(): Location

    /**
     * Obtains location updates
     *
     * @param frequencyInMillis interval between updates
     */
    fun obtainLocationUpdates(frequencyInMillis: Long = this.locationUpdateMillis): Flow<Location>

    /**
     * Obtains addresses from location
     */
    suspend fun obtainCurrentAddresses(): List<Address>

    /**
     * Obtains addresses updates
     *
     * @param frequencyInMillis interval between updates
     */
    fun obtainAddressesUpdates(frequencyInMillis: Long = this.locationUpdateMillis): Flow<List<Address>>

    /**
     * Obtain the current location
     */
    val currentLocation: Single<Location>
        get() = rxSingle { obtainCurrentLocation() }

    /**
     * Obtain current location addresses
     */
    val currentAddresses: Single<List<Address>>
        get() = rxSingle { obtainCurrentAddresses() }

    /**
     * Get location updates
     *
     * @param frequencyInMillis interval between updates
     */
    fun getLocationUpdates(frequencyInMillis: Long = this.locationUpdateMillis): Observable<Location> = rxObservable {
        // Each subscription collects the Flow anew, and disposing the subscription cancels that
        // collection.
        obtainLocationUpdates(frequencyInMillis).collect { send(it) }
    }

    /**
     * Get address updates
     *
     * @param frequencyInMillis interval between updates
     */
    fun getAddressesUpdates(frequencyInMillis: Long = this.locationUpdateMillis): Observable<List<Address>> = rxObservable {
        // Same bridging as location updates: one Flow collection per subscriber, cancelled on
        // dispose.
        obtainAddressesUpdates(frequencyInMillis).collect { send(it) }
    }

    companion object {
        /**
         * Default interval for updates: 60000 ms, one minute.
         */
        const val LOCATION_UPDATE_TIME_MILLIS: Long = 60000
    }
}
