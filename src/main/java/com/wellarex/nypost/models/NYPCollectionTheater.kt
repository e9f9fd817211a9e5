/*
 * Collection theater typed to NYPCollectionScreen, plus a companion of prebuilt theaters and the
 * styles they use. Colour, text and frame styles are built first and gathered into DEFAULT_STYLE,
 * which DEFAULT takes as its styles. EMPTY, SAVED_ARTICLES and SEARCH are each built from the one
 * above through the copy constructor, then given their own values. Companion properties initialise
 * top to bottom, so each must stay below everything it reads.
 */
package com.wellarex.nypost.models

import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Style
import com.news.screens.models.styles.TextAlignment
import com.news.screens.models.styles.TextStyle
import com.news.screens.util.TypeRegistry
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater

class NYPCollectionTheater : BaseCollectionTheater<NYPCollectionScreen, CollectionTheaterMetadata> {

    var redesignStyles: Style? = null

    /**
     * Pairs the label "collection" with NYPCollectionTheater for TypeRegistry.
     */
    class NACollectionTheaterEntry : TypeRegistry.Entry<NYPCollectionTheater> {
        override fun getLabel(): String = "collection"
        override fun getType(): Class<NYPCollectionTheater> = NYPCollectionTheater::class.java
    }

    constructor() : super()

    override fun toString(): String = "${NYPCollectionTheater::class.java.name} - id: $id type: $type"
    constructor(from: NYPCollectionTheater) : super(from)


    companion object {
        // Each colour style pairs an identifier with light and dark hex values; styles below refer
        // to these identifiers through textColorID, backgroundColorID and colorID.
        private val WHITE_COLOR_STYLE = ColorStyle().apply {
            identifier = "white"
            default = "#FFFFFF"
            dark = "#111111"
        }

        private val DEFAULT_DIVIDER_COLOR_STYLE = ColorStyle().apply {
            identifier = "defaultDivider"
            default = "#dddddd"
            dark = "#444444"
        }

        private val VERY_DARK_GRAY_COLOR_STYLE = ColorStyle().apply {
            identifier = "veryDarkGray"
            default = "#2a2a2a"
            dark = "#eeeeee"
        }

        private val GREYISH_BROWN_TWO_COLOR_STYLE = ColorStyle().apply {
            identifier = "greyishBrownTwo"
            default = "#595959"
            dark = "#9d9d9d"
        }

        private val ARTICLE_DATE_TEXT_STYLE = FrameTextStyle().apply {
            // Builds the TextStyle with also and hands it through let to the enclosing
            // FrameTextStyle's textStyle, because apply's receiver is still in scope.
            TextStyle().also {
                it.fontName = "NHaasGroteskTXPro-55Rg"
                it.fontSize = 10
                it.textColor = "#595959"
                it.textColorID = "greyishBrownTwo"
            }.let {
                textStyle = it
            }
            identifier = "articleDate"
            textAlignment = TextAlignment.Left
            // Only the left side is set, giving an inset of 8 on the left.
            textInset = Padding().also { it.left = 8 }
        }
        private val LABEL_HEADLINE_TEXT_STYLE = FrameTextStyle().apply {
            TextStyle().also {
                it.fontName = "NHaasGroteskTXPro-55Rg"
                it.fontSize = 10
                it.textColor = "#595959"
                it.textColorID = "greyishBrownTwo"
            }.let {
                textStyle = it
            }
            identifier = "label-headline"
            textAlignment = TextAlignment.Left
            textInset = Padding().also {
                it.left = 8
                it.right = 6
            }
        }
        private val HEADLINE_TEXT_STYLE = FrameTextStyle().apply {
            // The headline may wrap up to 10 lines; the other two text styles leave
            // maxNumberOfLines unset.
            maxNumberOfLines = 10
            TextStyle().also {
                it.fontName = "NHaasGroteskTXPro-75Bd"
                it.fontSize = 16
                it.textColor = "#000000"
                it.textColorID = "veryDarkGray"
            }.let {
                textStyle = it
            }
            identifier = "headline"
            // All four sides are set explicitly, so the left inset of 8 is the only non-zero one.
            textInset = Padding().also {
                it.bottom = 0
                it.left = 8
                it.right = 0
                it.top = 0
            }
        }

        private val ARTICLE_FRAME_STYLE = FrameStyle().apply {
            identifier = "article"
            // The layout is built on its own, then stored as the frame style's default layout,
            // with a margin of 8 on every side and a white background.
            FrameStyle.Layout().apply {
                backgroundColor = "#FFFFFF"
                backgroundColorID = "white"
                margins = Margin().also {
                    it.bottom = 8
                    it.left = 8
                    it.right = 8
                    it.top = 8
                }
            }.let {
                default = it
            }
        }

        // Collects the four colour styles defined above; DEFAULT assigns this object as its
        // styles.
        val DEFAULT_STYLE = Style().apply {
            colorStyles = listOf(
                    WHITE_COLOR_STYLE,
                    DEFAULT_DIVIDER_COLOR_STYLE,
                    VERY_DARK_GRAY_COLOR_STYLE,
                    GREYISH_BROWN_TWO_COLOR_STYLE
            )
        }

        // EMPTY, SAVED_ARTICLES and SEARCH below are copies, each with its own id and screens.
        val DEFAULT = NYPCollectionTheater().apply {
            // Type "collection" matches the label that NACollectionTheaterEntry registers.
            id = "default-article"
            type = "collection"
            // Starts with a fresh, empty CollectionTheaterMetadata.
            metadata = CollectionTheaterMetadata()
            styles = DEFAULT_STYLE
        }

        // screensIds repeats the id of the screen placed in screens, "empty-screen", so the two
        // lists line up.
        val EMPTY = NYPCollectionTheater(DEFAULT).apply {
            id = "empty"
            screensIds = listOf("empty-screen")
            screens = listOf(NYPCollectionScreen.EMPTY)
        }

        // Takes EMPTY as its source, then replaces id, screens and layouts; screensIds again
        // matches the screen's own id, "saved-articles".
        val SAVED_ARTICLES = NYPCollectionTheater(EMPTY).apply {
            id = "saved-articles"
            screensIds = listOf("saved-articles")
            screens = listOf(NYPCollectionScreen.SAVED_ARTICLE)
            layouts = Layouts().apply {
                // Enables a divider of stroke 1 between frames, coloured by the defaultDivider
                // colour style, with #ddd given as the literal color.
                framesDivider = FramesDivider().apply {
                    colorID = "defaultDivider"
                    color = "#ddd"
                    enable = true
                    strokeSize = 1
                }
            }
            styles = DEFAULT_STYLE.apply {
                colorStyles = listOf(
                        WHITE_COLOR_STYLE,
                        DEFAULT_DIVIDER_COLOR_STYLE,
                        VERY_DARK_GRAY_COLOR_STYLE,
                        GREYISH_BROWN_TWO_COLOR_STYLE
                )

                // Text styles are keyed by identifier: articleDate, label-headline and headline.
                textStyles = listOf(
                        ARTICLE_DATE_TEXT_STYLE,
                        LABEL_HEADLINE_TEXT_STYLE,
                        HEADLINE_TEXT_STYLE
                )

                // The single frame style, identified as "article", supplies the white background
                // and the margin of 8.
                frameStyles = listOf(
                        ARTICLE_FRAME_STYLE
                )
            }
        }

        // @JvmStatic lets Java read this through a static getter on NYPCollectionTheater rather
        // than through Companion.
        @JvmStatic
        val SEARCH = NYPCollectionTheater(SAVED_ARTICLES).apply {
            // Takes SAVED_ARTICLES as its source, then sets id and type to the same values DEFAULT
            // uses.
            id = "default-article"
            type = "collection"
        }

    }
}
