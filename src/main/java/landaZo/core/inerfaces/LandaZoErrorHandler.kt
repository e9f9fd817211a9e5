package landaZo.core.inerfaces

/**
 * [LandaZoErrorHandler] Provides an error callback.
 */
fun interface LandaZoErrorHandler {

    /**
     * Being a fun interface, a Kotlin lambda can implement this.
     */
    fun onError(
        throwable: Throwable,
        message: String
    )
}
