/*
 * Adapts the shared article pager listener to this app's article pages. It also tints the drawer's
 * status bar, sets the toolbar title and typeface, hides the logo header and recolours the toolbar
 * from the bar style. Toolbar and bar style manager are asserted non-null with !!, while missing
 * title or subtitle lists become empty.
 */
package com.wellarex.nypost.ui.article

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.theater.TheaterPagerListener
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.article.theater.ArticlePagerListener
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import io.reactivex.functions.Consumer

class NYPArticlePagerListener(
    activity: Activity,
    private val drawerLayout: DrawerLayout,
    toolbar: Toolbar?,
    private val typefaceUtil: TypefaceUtil,
    barStyleManager: BarStyleManager?,
    titles: List<String>?,
    subtitles: List<String>?,
    colorStyles: Map<String, ColorStyle>,
    imageLoader: ImageLoader,
    appConfig: NKAppConfig,
    colorStyleHelper: ColorStyleHelper,
    barStyleApplier: BarStyleApplier,
    backgroundResponder: Consumer<Int>?,
    theater: String,
    private val articleTitle: String
) : ArticlePagerListener(
    activity, toolbar!!, barStyleManager!!, titles ?: emptyList(), subtitles ?: emptyList(), colorStyles, imageLoader,
    appConfig, colorStyleHelper, barStyleApplier, backgroundResponder, theater
) {

    /**
     * The icons are slightly dimmed when the NYPAppUtils check holds, and are otherwise fully
     * opaque.
     */
    private val iconOpacity = if (NYPAppUtils.isPagesixGoogle()) 0.9f else 1.0f

    private fun updateIconsOpacity() {
        // The opacity goes to the first toolbar child, whatever its kind, and to every
        // ActionMenuView child.
        toolbar.getChildAt(0)?.alpha = iconOpacity

        toolbar.children.filter { it is ActionMenuView }.forEach {
            it.alpha = iconOpacity
        }
    }

    private fun applyToolbarColor(color: Int) {
        // Opacity is reapplied after colourising, so recoloured icons keep it.
        TheaterPagerListener.colorizeToolbar(toolbar, color)
        updateIconsOpacity()
    }

    override fun setWindowColor(windowColor: Int, statusBarColor: Int) {
        super.setWindowColor(windowColor, statusBarColor)
        // The drawer layout draws its own status bar background, so it gets the same colour as the
        // window's status bar.
        drawerLayout.setStatusBarBackgroundColor(statusBarColor)
    }

    override fun updateToolbarLogo(style: BarStyle?, title: String) {
        val titleTextView: TextView = toolbar.findViewById(com.news.screens.R.id.title)
        typefaceUtil.applyTypeface(titleTextView, typefaceUtil.fonts.titleTypeface)
        // The first title wins unless it is missing or is the literal text "null". For example,
        // titles ["null"] show articleTitle.
        titleTextView.text = titles.firstOrNull()?.takeUnless { "null" == it } ?: articleTitle
        // The colour falls back in order. It is first the accent colour id resolved through
        // colorStyles, then the parsed accent string, where an unparseable value such as
        // "blue-ish" gives null, and finally the app's default accent.
        val color = style?.accentColorID?.let { colorId ->
            colorStyleHelper.obtainColor(colorId, colorStyles)
        } ?: style?.accentColor?.let { color -> runCatching { Color.parseColor(color) }.getOrNull() } ?: appConfig.defaultAccentColor
        toolbar.findViewById<View>(com.pagesix.android.R.id.logo_header).isVisible = false
        style?.let {
            // With no style, the toolbar keeps its colours. With one, the colouring is posted to
            // the toolbar's message queue instead of running at once.
            toolbar.post {
                applyToolbarColor(color)
            }
        }
    }
}
