/*
 * The five Giphy content ratings, from G up to R.
 */
package landaZo.common.gif

enum class GiphyRating {
    G,
    Y,
    PG,
    PG13,
    R;
}
