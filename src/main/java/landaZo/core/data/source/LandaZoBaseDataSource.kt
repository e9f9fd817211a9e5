/*
 * Shared base for remote data sources that turns a caught exception into the Error case of
 * LandaZoResponse.
 */
package landaZo.core.data.source

import landaZo.common.exceptions.SPNoInternetConnectionException
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.exceptions.NoInternetConnectionIOException

interface LandaZoBaseDataSource {

    /**
     * NoInternetConnectionIOException is swapped for a new SPNoInternetConnectionException, and
     * any other exception is passed through unchanged.
     */
    fun <T> toErrorResponse(e: Exception): LandaZoResponse.Error<T> {
        return LandaZoResponse.Error(
            when (e) {
                is NoInternetConnectionIOException -> SPNoInternetConnectionException()
                else -> e
            }
        )
    }
}
