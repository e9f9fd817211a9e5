/*
 * A theme choice with two values: light or dark.
 */
package landaZo.common.options.theme

enum class LandaZoThemeMode {
    LIGHT,
    DARK;
}
