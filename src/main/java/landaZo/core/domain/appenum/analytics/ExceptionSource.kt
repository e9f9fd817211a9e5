package landaZo.core.domain.appenum.analytics

import java.util.Locale

/**
 * NATIVE- exceptions that occurred anywhere in the SDK except from the network layer
 * HTTP- exceptions that occurred in the network layer
 */
enum class ExceptionSource {
    HTTP,
    NATIVE;

    /**
     * The English locale keeps the lowercase name the same on devices with any default locale.
     */
    override fun toString(): String {
        return name.lowercase(Locale.ENGLISH)
    }
}
