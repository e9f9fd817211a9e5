/*
 * A Giphy theme choice with two values: light or dark.
 */
package landaZo.common.gif

enum class GiphyTheme {
    LIGHT,
    DARK;
}
