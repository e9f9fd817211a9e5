package landaZo.common.gif

enum class GiphyRating {
    G,
    PG,
    PG13,
    R;
}
