/*
 * GIF picker abstraction in which initialize takes a Context and an API key, and showGifSelector
 * displays a selector through a FragmentManager under a tag, using the given settings and
 * listener.
 */
package landaZo.common.gif

import android.content.Context

import androidx.fragment.app.FragmentManager

interface GiphyProvider {
    fun initialize(context: Context, apiKey: String)
    fun showGifSelector(giphySetting: GiphySetting, fragmentManager: FragmentManager, tag: String,
                        providerDelegate: GifSelectionListener)
}
