/*
 * Layers restyled ("redesign") color, frame and text styles from the article theater and screen
 * over the styles that the base mapper merges. map stores the theater and screen it receives, cast
 * to the NYP model types, before it delegates to the base map. The three merge overrides read
 * those fields, so redesign styles are included only after map has run on this instance. In each
 * merge, screen styles are applied last and win over theater styles, which in turn win over the
 * base result.
 */
package com.wellarex.nypost.ui.article

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.sylavel.newskit.data.mappers.ArticleScreenContainerMapper
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.wellarex.nypost.models.NYPArticleScreen
import com.wellarex.nypost.models.NYPArticleTheater
import com.wellarex.nypost.utils.associateColorStyles
import com.wellarex.nypost.utils.associateFrameStyles
import com.wellarex.nypost.utils.associateTextStyles

class NYPArticleScreenContainerMapper : ArticleScreenContainerMapper() {

    /**
     * Set on each map call. It is null when the theater passed in is absent or is not an
     * NYPArticleTheater.
     */
    private var theater: NYPArticleTheater? = null
    private var screen: NYPArticleScreen? = null

    fun getScreen(): NYPArticleScreen? {
        return screen
    }

    fun getTheater(): NYPArticleTheater? {
        return theater
    }

    override fun mergeColorStyles(
        themeStyles: List<ColorStyle>?,
        theaterStyles: List<ColorStyle>?,
        screenStyles: List<ColorStyle>?
    ): List<ColorStyle> {
        // The helper keys the base merge result into a LinkedHashMap, then putAll adds the
        // theater's redesign styles and then the screen's. An entry with an equal key is replaced
        // in its existing position, new keys are appended, and the returned values keep that
        // order.
        return associateColorStyles(super.mergeColorStyles(themeStyles, theaterStyles, screenStyles)).toMutableMap()
                .also {
                    it.putAll(associateColorStyles(theater?.redesignStyles?.colorStyles))
                    it.putAll(associateColorStyles(screen?.redesignStyles?.colorStyles))
                }.values.toList()
    }

    override fun mergeFrameStyles(
        themeStyles: List<FrameStyle>?,
        theaterStyles: List<FrameStyle>?,
        screenStyles: List<FrameStyle>?
    ): List<FrameStyle> {
        // Same layering as the color merge, applied to frame styles.
        return associateFrameStyles(super.mergeFrameStyles(themeStyles, theaterStyles, screenStyles)).toMutableMap()
                .also {
                    it.putAll(associateFrameStyles(theater?.redesignStyles?.frameStyles))
                    it.putAll(associateFrameStyles(screen?.redesignStyles?.frameStyles))
                }.values.toList()
    }

    override fun mergeTextStyles(
        themeStyles: List<FrameTextStyle>?,
        theaterStyles: List<FrameTextStyle>?,
        screenStyles: List<FrameTextStyle>?
    ): List<FrameTextStyle> {
        // Same layering again, for text styles.
        return associateTextStyles(super.mergeTextStyles(themeStyles, theaterStyles, screenStyles)).toMutableMap()
                .also {
                    it.putAll(associateTextStyles(theater?.redesignStyles?.textStyles))
                    it.putAll(associateTextStyles(screen?.redesignStyles?.textStyles))
                }.values.toList()
    }

    /**
     * The fields are assigned before super.map, so any merge called during the base mapping sees
     * this call's theater and screen rather than those from a previous call.
     */
    override fun map(screen: ArticleScreen<*>, theater: Theater<*, *>?, app: App<*>?): ContainerParams {
        this.theater = theater as? NYPArticleTheater
        this.screen = screen as? NYPArticleScreen
        return super.map(screen, theater, app)
    }
}
