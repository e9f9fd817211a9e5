/*
 * Checks whether a millisecond timestamp still lies within a validity window kept in seconds,
 * which defaults to 21,600 (six hours).
 */
package landaZo.core.data.repository

class ValidationTimeHandler {
    // In seconds
    private var validationPeriod = 21_600L
    fun isValid(timestamp: Long): Boolean {
        return (timestamp + validationPeriod * 1000) > System.currentTimeMillis()
    }
    fun setValidationPeriod(validationPeriod: Long) {
        if (validationPeriod > 0) {
            this.validationPeriod = validationPeriod
        }
    }
}
