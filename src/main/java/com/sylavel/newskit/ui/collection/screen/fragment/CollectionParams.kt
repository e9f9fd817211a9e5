/*
 * Collection screen parameters that pass the screen id and named color styles straight to
 * ScreenFragmentParams.Simple.
 */
package com.sylavel.newskit.ui.collection.screen.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

open class CollectionParams(screenId: String, colorStyles: Map<String, ColorStyle>): ScreenFragmentParams.Simple(screenId, colorStyles)
