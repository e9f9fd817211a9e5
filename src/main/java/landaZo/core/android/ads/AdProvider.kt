/*
 * Abstraction for an asynchronous advertising ID lookup that may yield null.
 */
package landaZo.core.android.ads

interface AdProvider {
    suspend fun getAdvertisingId() : String?
}
