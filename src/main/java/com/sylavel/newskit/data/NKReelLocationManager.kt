/*
 * Supplies device location through the platform LocationManager, and addresses reverse-geocoded
 * from it, either as a continuous Flow or as one suspending fix. Both paths pick the best enabled
 * provider from the same criteria and register a listener on the main looper. The listener is
 * removed when the collector or caller is cancelled. The address methods reuse the location
 * methods and ask the Geocoder for at most one address per fix.
 */
package com.sylavel.newskit.data

import android.annotation.SuppressLint
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Implementation of [ReelLocationManager] that uses Android [LocationManager]
 *
 * The permissions to access location data are not granted within this class, the host is
 * responsible for obtaining any permissions from the user.
 *
 * The ACCESS_FINE_LOCATION permission is required to access Fine location data.
 */
@SuppressLint("MissingPermission")
open class NKReelLocationManager(
    val locationManager: LocationManager,
    val geocoder: Geocoder
) : ReelLocationManager {

    /**
     * Rebuilt on every read; prefers fine accuracy at low power and allows providers that may
     * incur cost.
     */
    override val criteria: Criteria
        get() = Criteria().apply {
            accuracy = Criteria.ACCURACY_FINE
            isAltitudeRequired = false
            isBearingRequired = false
            isCostAllowed = true
            powerRequirement = Criteria.POWER_LOW
        }

    /**
     * True if GPS or the network provider is on; other providers are not consulted.
     */
    override val isLocationEnabled: Boolean
        get() {
            val isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            return isGpsEnabled || isNetworkEnabled
        }


    @SuppressLint("MissingPermission")
    override fun obtainLocationUpdates(frequencyInMillis: Long): Flow<Location> {
        return callbackFlow {
            // Only enabled providers are considered. Null means none matches, so nothing is
            // requested and the flow stays silent until closed.
            val locationProvider = locationManager.getBestProvider(criteria, true)
            val lastKnownLocation = locationProvider?.let {
                locationManager.getLastKnownLocation(it)
            }

            // Emits the cached fix first, so collectors get a value before the first live update.
            if (lastKnownLocation != null) {
                offer(lastKnownLocation)
            }

            val locationListener = object : SimpleLocationListener() {
                override fun onLocationChanged(location: Location) {
                    // offer drops the fix rather than suspending when the channel buffer is full.
                    offer(location)
                }
            }

            // A minimum distance of 0 makes updates purely time-paced by frequencyInMillis.
            locationProvider?.let {
                locationManager.requestLocationUpdates(
                    it,
                    frequencyInMillis,
                    0F,
                    locationListener,
                    Looper.getMainLooper()
                )
            }

            // Keeps the flow open until cancellation, then unregisters the listener.
            awaitClose {
                locationManager.removeUpdates(locationListener)
            }
        }
    }

    /**
     * Suspends until one fix arrives. With no enabled provider, nothing is requested and only
     * cancellation ends the wait.
     */
    override suspend fun obtainCurrentLocation(): Location {
        return suspendCancellableCoroutine { cont ->
            val locationProvider: String? = locationManager.getBestProvider(criteria, true)

            val locationListener = object : SimpleLocationListener() {
                override fun onLocationChanged(location: Location) {
                    locationManager.removeUpdates(this)
                    cont.resume(location)
                }
            }
            locationProvider?.let {
                locationManager.requestSingleUpdate(
                    it,
                    locationListener,
                    Looper.getMainLooper()
                )
            }

            // Cancelling the caller removes the pending single-update listener.
            cont.invokeOnCancellation {
                locationManager.removeUpdates(locationListener)
            }
        }
    }

    /**
     * Each fix, the cached one included, becomes a list of at most one address. The blocking
     * lookup runs in the collector's context.
     */
    override fun obtainAddressesUpdates(frequencyInMillis: Long): Flow<List<Address>> =
        obtainLocationUpdates(frequencyInMillis).map { location ->
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        }

    /**
     * Waits for a fresh fix, then reverse-geocodes it into at most one address.
     */
    override suspend fun obtainCurrentAddresses(): List<Address> {
        val location = obtainCurrentLocation()
        return geocoder.getFromLocation(location.latitude, location.longitude, 1)
    }

    /**
     * No-op base, so the anonymous listeners above override only onLocationChanged.
     */
    protected open class SimpleLocationListener : LocationListener {
        override fun onLocationChanged(location: Location) {
            // NO-OP
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {
            // NO-OP
        }

        override fun onProviderEnabled(provider: String) {
            // NO-OP
        }

        override fun onProviderDisabled(provider: String) {
            // NO-OP
        }

    }
}
