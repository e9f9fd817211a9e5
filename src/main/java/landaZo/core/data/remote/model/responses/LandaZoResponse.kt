/*
 * Models a remote call's outcome as either Success holding data or Error holding a Throwable.
 */
package landaZo.core.data.remote.model.responses

sealed class LandaZoResponse<T>(data: T?) {
    data class Success<T>(val data: T) : LandaZoResponse<T>(data)
    data class Error<T>(val error: Throwable) : LandaZoResponse<T>(null)
}
