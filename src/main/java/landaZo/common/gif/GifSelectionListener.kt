/*
 * Marker interface with no members, which is passed as the selection listener to
 * GiphyProvider.showGifSelector.
 */
package landaZo.common.gif

interface GifSelectionListener
