/*
 * Extends the default collection container mapping so that redesign styles from NYP-specific
 * screen and theater models override the merged color, frame and text styles. map stores the
 * incoming screen and theater, narrowed to their NYP types, and then delegates to the base
 * mapping. Each merge override takes the base result, keys it with a common*StyleMap helper, then
 * overlays the theater's redesign styles and then the screen's. The two fields are the only shared
 * state, so a merge reads whatever map stored last.
 */
package com.wellarex.nypost.ui.search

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
import com.wellarex.nypost.utils.commonColorStyleMap
import com.wellarex.nypost.utils.commonFrameStyleMap
import com.wellarex.nypost.utils.commonTextStyleMap

/**
 * Merges the redesign styles of the NYP search theater and screen over the default merged styles
 * */
class NYPSearchCollectionScreenContainerMapper : CollectionScreenContainerMapper() {
    /**
     * Null when the last mapped theater was absent or not an NYP type; the merges then apply only
     * the base and screen layers.
     */
    var theater: NYPCollectionTheater? = null
        private set
    var screen: NYPCollectionScreen? = null
        private set

    override fun mergeColorStyles(
        entryStyles: List<ColorStyle>?,
        screenStyles: List<ColorStyle>?,
        theaterStyles: List<ColorStyle>?
    ): List<ColorStyle> {
        // toMutableMap gives a LinkedHashMap, so an overridden key keeps its first position and
        // new keys are appended. For example, base keys a, b plus screen key b yield a, b, with b
        // taken from the screen.
        val map = commonColorStyleMap(super.mergeColorStyles(entryStyles, screenStyles, theaterStyles)).toMutableMap()

        val commonTheaterColorMap = commonColorStyleMap(theater?.redesignStyles?.colorStyles)
        map.putAll(commonTheaterColorMap)

        // Applied after the theater so the screen wins on any shared key.
        val commonScreenColorMap = commonColorStyleMap(screen?.redesignStyles?.colorStyles)
        map.putAll(commonScreenColorMap)

        return map.values.toList()
    }

    override fun mergeFrameStyles(
            entryStrings: List<FrameStyle>?,
            screenStrings: List<FrameStyle>?,
            theaterStrings: List<FrameStyle>?
    ): List<FrameStyle> {
        val map = commonFrameStyleMap(super.mergeFrameStyles(entryStrings, screenStrings, theaterStrings)).toMutableMap()

        val commonTheaterFrameMap = commonFrameStyleMap(theater?.redesignStyles?.frameStyles)
        map.putAll(commonTheaterFrameMap)

        val commonScreenFrameMap = commonFrameStyleMap(screen?.redesignStyles?.frameStyles)
        map.putAll(commonScreenFrameMap)

        return map.values.toList()
    }

    override fun mergeTextStyles(
            entryStrings: List<FrameTextStyle>?,
            screenStrings: List<FrameTextStyle>?,
            theaterStrings: List<FrameTextStyle>?
    ): List<FrameTextStyle> {
        val map = commonTextStyleMap(super.mergeTextStyles(entryStrings, screenStrings, theaterStrings)).toMutableMap()

        val commonTheaterTextMap = commonTextStyleMap(theater?.redesignStyles?.textStyles)
        map.putAll(commonTheaterTextMap)

        val commonScreenTextMap = commonTextStyleMap(screen?.redesignStyles?.textStyles)
        map.putAll(commonScreenTextMap)

        return map.values.toList()
    }

    override fun map(
            screen: CollectionScreen<*>,
            theater: Theater<*, *>?,
            app: App<*>?): ContainerParams {
        // Assigned before delegating so that any merge call made during the base mapping reads
        // this screen and theater rather than the previous ones; a failed cast stores null.
        this.theater = theater as? NYPCollectionTheater
        this.screen = screen as? NYPCollectionScreen

        return super.map(screen, theater, app)
    }
}
