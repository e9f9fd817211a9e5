/*
 * Collection screen mapper that layers redesign styles over the standard style merge. map records
 * the screen and theater when they are the NYP subtypes, and clears them otherwise. Each merge
 * override then turns the super result into a keyed map. It overwrites entries with the theater's
 * redesign styles and then with the screen's, so the screen wins on a shared key. For example, if
 * base, theater and screen all define a style under the same key, only the screen's version is
 * left in the returned list. The values are read from whichever map call ran last on this
 * instance.
 */
package com.wellarex.nypost.ui.collections

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.sylavel.newskit.data.mappers.CollectionScreenContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.wellarex.nypost.models.NYPCollectionScreen
import com.wellarex.nypost.models.NYPCollectionTheater
import com.wellarex.nypost.utils.colorStylePairs
import com.wellarex.nypost.utils.frameStylePairs
import com.wellarex.nypost.utils.textStylePairs

class NYPCollectionScreenContainerMapper : CollectionScreenContainerMapper() {
    /**
     * Holds the theater from the last map call. It is null when that theater was not an
     * NYPCollectionTheater.
     */
    var theater: NYPCollectionTheater? = null
        private set
    var screen: NYPCollectionScreen? = null
        private set

    override fun mergeColorStyles(
        defaultStyles: List<ColorStyle>?,
        theaterStyles: List<ColorStyle>?,
        screenStyles: List<ColorStyle>?
    ): List<ColorStyle> {
        val styles = super.mergeColorStyles(defaultStyles, theaterStyles, screenStyles)
        return styles
            .colorStylePairs()
            .toMutableMap()
            .apply {
                // Theater redesign styles go in first, so the screen line below can overwrite
                // them.
                putAll(theater?.redesignStyles?.colorStyles.colorStylePairs())
                putAll(screen?.redesignStyles?.colorStyles.colorStylePairs())
            }
            .values
            .toList()
    }

    override fun mergeFrameStyles(
        defaultStyles: List<FrameStyle>?,
        theaterStyles: List<FrameStyle>?,
        screenStyles: List<FrameStyle>?,
    ): List<FrameStyle> {
        val styles = super.mergeFrameStyles(defaultStyles, theaterStyles, screenStyles)
        return styles
            .frameStylePairs()
            .toMutableMap()
            .apply {
                putAll(theater?.redesignStyles?.frameStyles.frameStylePairs())
                putAll(screen?.redesignStyles?.frameStyles.frameStylePairs())
            }
            .values
            .toList()
    }

    override fun mergeTextStyles(
        defaultStyles: List<FrameTextStyle>?,
        theaterStyles: List<FrameTextStyle>?,
        screenStyles: List<FrameTextStyle>?,
    ): List<FrameTextStyle> {
        val styles = super.mergeTextStyles(defaultStyles, theaterStyles, screenStyles)
        return styles
            .textStylePairs()
            .toMutableMap()
            .apply {
                putAll(theater?.redesignStyles?.textStyles.textStylePairs())
                putAll(screen?.redesignStyles?.textStyles.textStylePairs())
            }
            .values
            .toList()
    }

    override fun map(
        screen: CollectionScreen<*>,
        theater: Theater<*, *>?,
        app: App<*>?,
    ): ContainerParams {
        // Safe casts make other screen or theater types give null rather than throw. They are
        // assigned before super.map, so any merge call made during it sees this screen's values.
        this.theater = theater as? NYPCollectionTheater
        this.screen = screen as? NYPCollectionScreen
        return super.map(screen, theater, app)
    }
}
