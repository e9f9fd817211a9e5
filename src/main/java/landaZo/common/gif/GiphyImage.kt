package landaZo.common.gif

/**
 * One rendition of a GIF: its URL and size in pixels.
 */
class GiphyImage(
    val src: String?,
    val width: Int?,
    val height: Int?
)
