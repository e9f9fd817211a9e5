package landaZo.core.android.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * AppAdProvider - A class to handle Google Play Services advertising ID.
 * This implementation wraps Google Play Services advertising client calls in try-catch
 * to handle potential exceptions safely.
 */
class AppAdProvider(
    private val context: Context
) : AdProvider {

    /**
     * Gets the Google Play Services advertising ID safely.
     * Returns null if Google Play Services is not available or if an error occurs.
     * The blocking lookup runs on the IO dispatcher, so callers on the main thread may call it.
     * 
     * @return The advertising ID string or null if not available
     */
    override suspend fun getAdvertisingId() : String? {
        return withContext(Dispatchers.IO) { getCachedAdvertisingId() }
    }
    /**
     * The value is computed once, on first access, and kept for the life of this instance. A null
     * result is cached too, so a failed lookup is never retried. An exception not caught below
     * leaves it uninitialized, and the next call tries again.
     */
    private val advertisingId = lazy<String?> {
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            // When ad tracking is limited, a constant UUID built from two zero longs is returned
            // instead of the real ID.
            if (adInfo.isLimitAdTrackingEnabled) {
                UUID(0L, 0L).toString()
            } else {
                adInfo.id
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            // Google Play Services is not available on this device
            null
        } catch (e: GooglePlayServicesRepairableException) {
            // Google Play Services is not installed or needs update
            null
        } catch (e: IOException) {
            // Connection to Google Play Services failed
            null
        }
    }

    private fun getCachedAdvertisingId(): String? {
        return advertisingId.value
    }
}
