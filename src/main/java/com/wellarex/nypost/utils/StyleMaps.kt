package com.wellarex.nypost.utils

import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle

/*
 * Style lists keyed by identifier, in list order; a later style with the same identifier
 * replaces an earlier one. A null list gives an empty map.
 */

fun List<ColorStyle>?.colorStylePairs(): Map<String, ColorStyle> = orEmpty().associateBy { it.identifier }

fun List<FrameStyle>?.frameStylePairs(): Map<String, FrameStyle> = orEmpty().associateBy { it.identifier }

fun List<FrameTextStyle>?.textStylePairs(): Map<String, FrameTextStyle> = orEmpty().associateBy { it.identifier }

fun associateColorStyles(styles: List<ColorStyle>?): Map<String, ColorStyle> = styles.colorStylePairs()

fun associateFrameStyles(styles: List<FrameStyle>?): Map<String, FrameStyle> = styles.frameStylePairs()

fun associateTextStyles(styles: List<FrameTextStyle>?): Map<String, FrameTextStyle> = styles.textStylePairs()

fun commonColorStyleMap(styles: List<ColorStyle>?): Map<String, ColorStyle> = styles.colorStylePairs()

fun commonFrameStyleMap(styles: List<FrameStyle>?): Map<String, FrameStyle> = styles.frameStylePairs()

fun commonTextStyleMap(styles: List<FrameTextStyle>?): Map<String, FrameTextStyle> = styles.textStylePairs()
