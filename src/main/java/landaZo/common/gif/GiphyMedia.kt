/*
 * Pairs an original and a preview GiphyImage rendition of one GIF, and either of them may be null.
 */
package landaZo.common.gif

data class GiphyMedia(
    val original: GiphyImage?,
    val preview: GiphyImage?
)
