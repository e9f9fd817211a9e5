/*
 * Engine lifecycle stages, each paired with its hyphenated string value.
 */
package landaZo.core.domain.appenum.analytics

enum class EngineStatus(val value: String) {
    WILL_INITIALIZE("will-initialize"),
    INITIALIZE("initialize"),
    INITIALIZE_ERROR("initialize-error"),
    MONETIZATION_LOAD("monetization-load");
}
