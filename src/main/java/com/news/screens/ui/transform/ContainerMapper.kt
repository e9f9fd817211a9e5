/*
 * Builds the ContainerParams for a screen by combining the screen's own data with the theater and
 * app it belongs to. Each layout property is resolved on its own, with screen first, then theater,
 * then the app's entry for that theater. The frame, text and color style lists are merged by
 * identifier, and a style defined at a narrower level replaces the wider one with the same
 * identifier. Frames and actions come only from the screen. The screen ids are gathered from any
 * frame that owns screens.
 */
package com.news.screens.ui.transform

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style

open class ContainerMapper<S : Screen<*>> {

    /**
     * Merges all layouts and styles of the container
     *
     * @param screen
     * @param theater
     * @param app
     * @return
     */

    open fun map(screen: S, theater: Theater<*, *>? = null, app: App<*>? = null): ContainerParams {
        // layout priority  Screen > Theater > App
        // styles priority  App < Theater < Screen

        val screenLayout = screen.layouts
        val theaterLayout: Layouts? = theater?.layouts
        // The app's own copy of the theater is looked up by the theater's id, which gives a third,
        // lowest-priority source of layouts.
        val appTheaterLayout: Layouts? = app?.getTheater(theater?.id)?.layouts
        val appStyles = app?.styles

        val containerParams = ContainerParams()
        containerParams.frames = screen.frames
        // Only frames that implement ScreenOwner add ids, and their lists are flattened into one
        // list in frame order.
        containerParams.screenIds = screen.frames.mapNotNull {
            (it as? ScreenOwner)?.screenIds
        }.flatten()
        // A screen with null actions adds nothing.
        containerParams.addActions(screen.actions ?: emptyList())
        containerParams.style = mergeStyles(screen.styles, theater?.styles, appStyles)
        // Each field falls through on its own. If the screen has layouts but its frameLayouts is
        // null, the theater's frameLayouts is used while the screen's other layout fields still
        // win.
        containerParams.frameLayouts =
            screenLayout?.frameLayouts ?: theaterLayout?.frameLayouts ?: appTheaterLayout?.frameLayouts
        containerParams.framesDivider =
            screenLayout?.framesDivider ?: theaterLayout?.framesDivider ?: appTheaterLayout?.framesDivider
        containerParams.portraitLayout =
            screenLayout?.portraitLayout ?: theaterLayout?.portraitLayout ?: appTheaterLayout?.portraitLayout
        containerParams.landscapeLayout =
            screenLayout?.landscapeLayout ?: theaterLayout?.landscapeLayout ?: appTheaterLayout?.landscapeLayout

        return containerParams
    }

    open fun mergeStyles(
            screenStyle: Style? = null,
            theaterStyle: Style? = null,
            appStyle: Style? = null
    ): Style {
        // The result is always a new Style holding all three lists, which are empty when no level
        // supplies any styles.
        return Style().apply {
            frameStyles = mergeFrameStyles(screenStyle?.frameStyles, theaterStyle?.frameStyles, appStyle?.frameStyles)
            textStyles = mergeTextStyles(screenStyle?.textStyles, theaterStyle?.textStyles, appStyle?.textStyles)
            colorStyles = mergeColorStyles(screenStyle?.colorStyles, theaterStyle?.colorStyles, appStyle?.colorStyles)
        }
    }

    open fun mergeColorStyles(
            screenStyles: List<ColorStyle>? = null,
            theaterStyles: List<ColorStyle>? = null,
            appStyles: List<ColorStyle>? = null
    ): List<ColorStyle> {
        // If one list holds two styles with the same identifier, associate keeps the later one.
        val screenStylesHashMap = screenStyles?.associate { it.identifier to it } ?: emptyMap()
        val theaterStylesHashMap = theaterStyles?.associate { it.identifier to it } ?: emptyMap()
        val appStylesHashMap = appStyles?.associate { it.identifier to it } ?: emptyMap()

        // The insert order gives the priority. App entries go in first, then theater entries
        // overwrite them, then screen entries overwrite both. For example, app {a:A1, b:B1},
        // theater {b:B2} and screen {a:A3} give a:A3 and b:B2.
        val tempHashMap =
                appStylesHashMap.toMutableMap().apply {
                    putAll(theaterStylesHashMap)
                    putAll(screenStylesHashMap)
                }

        // toMutableMap yields a LinkedHashMap, so the output follows first-insertion order: app
        // keys first, then new theater keys, then new screen keys. An overridden key keeps its
        // earlier position.
        return tempHashMap.map { it.value }
    }

    open fun mergeTextStyles(
            screenStyles: List<FrameTextStyle>? = null,
            theaterStyles: List<FrameTextStyle>? = null,
            appStyles: List<FrameTextStyle>? = null
    ): List<FrameTextStyle> {
        // Text styles use the same identifier keying and the same app, theater, screen overwrite
        // order as the color styles.
        val screenStylesHashMap = screenStyles?.associate { it.identifier to it } ?: emptyMap()
        val theaterStylesHashMap = theaterStyles?.associate { it.identifier to it } ?: emptyMap()
        val appStylesHashMap = appStyles?.associate { it.identifier to it } ?: emptyMap()

        val tempHashMap =
                appStylesHashMap.toMutableMap().apply {
                    putAll(theaterStylesHashMap)
                    putAll(screenStylesHashMap)
                }

        return tempHashMap.map { it.value }
    }

    open fun mergeFrameStyles(
            screenStyles: List<FrameStyle>? = null,
            theaterStyles: List<FrameStyle>? = null,
            appStyles: List<FrameStyle>? = null
    ): List<FrameStyle> {
        // Frame styles are merged in the same way, so a screen frame style fully replaces a
        // theater or app style with the same identifier rather than merging its fields.
        val screenStylesHashMap = screenStyles?.associate { it.identifier to it } ?: emptyMap()
        val theaterStylesHashMap = theaterStyles?.associate { it.identifier to it } ?: emptyMap()
        val appStylesHashMap = appStyles?.associate { it.identifier to it } ?: emptyMap()

        val tempHashMap =
                appStylesHashMap.toMutableMap().apply {
                    putAll(theaterStylesHashMap)
                    putAll(screenStylesHashMap)
                }

        return tempHashMap.map { it.value }
    }
}
