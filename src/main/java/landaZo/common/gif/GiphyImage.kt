package landaZo.common.gif

/**
 * Holds no properties; GiphyMedia references it for original and preview.
 */
class GiphyImage
