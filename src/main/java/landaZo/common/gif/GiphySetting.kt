/*
 * Immutable pair of a GIF rating and theme; both are private, and equality compares both.
 */
package landaZo.common.gif

data class GiphySetting(
    private val rating: GiphyRating,
    private val theme: GiphyTheme
)
