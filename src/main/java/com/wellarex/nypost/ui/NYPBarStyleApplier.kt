/*
 * Extends the base toolbar styling with the app's own settings button, title and accent colour
 * rules. After the base styling runs, it decides whether the settings button shows, sets the
 * title's visibility, text and font, and tints both from the bar style's accent colour. Bar styles
 * are looked up through an NYPBarStyleManager built from the app theme.
 */
package com.wellarex.nypost.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import com.news.screens.SKAppConfig
import com.news.screens.models.base.App
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.versions.VersionChecker
import com.pagesix.android.R
import com.wellarex.nypost.ui.fragment.HasTitleFrag
import com.wellarex.nypost.ui.tools.NYPBarStyleManager
import com.wellarex.nypost.utils.NYPAppUtils
import com.wellarex.nypost.utils.typeface.TypefaceUtil

class NYPBarStyleApplier(imageLoader: ImageLoader, colorStyleHelper: ColorStyleHelper, val typefaceUtil: TypefaceUtil,
                         versionChecker: VersionChecker, appConfig: SKAppConfig) :
        BarStyleApplier(imageLoader, colorStyleHelper, versionChecker, appConfig) {

    /**
     * Read once at construction, so later changes to typefaceUtil.fonts do not reach this applier.
     */
    private val fontName: String = typefaceUtil.fonts.titleFont

    /**
     * Infix "and" binds tighter than "!=", so this is (displayOptions and DISPLAY_HOME_AS_UP) != 0.
     */
    private fun hasHomeAsUpFlag(bar: ActionBar) = bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0


    override fun applyStyleToToolbar(forFragment: BaseContainerScreenFragment, barStyle: BarStyle) {
        super.applyStyleToToolbar(forFragment, barStyle)

        // When the fragment has no theater fragment or toolbar, only the base styling is applied.
        forFragment.theaterFragment?.toolbar()?.let { toolbar ->
            toolbar.findViewById<View?>(R.id.settings_button)?.apply {
                // The settings button is hidden when there is no action bar or when it shows
                // home-as-up, and visible otherwise.
                visibility = when (forFragment.actionBar) {
                    null -> View.GONE
                    else -> if (forFragment.actionBar?.let { hasHomeAsUpFlag(it) } == true) View.GONE else View.VISIBLE
                }
            }

            toolbar.findViewById<TextView>(com.news.screens.R.id.title).apply {
                // The text title is hidden whenever the logo header is visible, so the logo and
                // title never show together.
                visibility = if (toolbar.findViewById<View>(R.id.logo_header).visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (forFragment is HasTitleFrag) {
                    // A null title becomes an empty string, and the uppercasing uses the device's
                    // default locale.
                    text = forFragment.title?.toUpperCase(java.util.Locale.getDefault()) ?: ""
                    // The typeface changes only when the lookup returns one, so a missing font
                    // keeps the current typeface.
                    typefaceUtil.getTypeface(context, fontName)?.let {
                        typeface = it
                    }
                }
            }

            with(barStyle) {
                accentColor?.let {
                    // The accent colour is multiplied into the settings button background, which
                    // darkens its drawable rather than replacing it.
                    var colorFilter = PorterDuffColorFilter(ColorParserImpl.parse(it), PorterDuff.Mode.MULTIPLY)
                    toolbar.findViewById<View?>(R.id.settings_button)?.background?.colorFilter = colorFilter

                    // When NYPAppUtils.isPagesixGoogle() is true the title is always "#f5f5f5",
                    // otherwise it takes the accent string.
                    toolbar.findViewById<TextView>(com.news.screens.R.id.title)?.setTextColor(Color.parseColor(if (NYPAppUtils.isPagesixGoogle()) "#f5f5f5" else it))
                }
            }
        }
    }

    override fun getBarStyleManager(app: App<*>?): NYPBarStyleManager {
        // A null app or theme gives an empty manager rather than null.
        val barStyles = app?.theme?.barStyles ?: emptyList()
        return NYPBarStyleManager(barStyles)
    }

    override fun getBarStyle(fragment: BaseContainerScreenFragment): BarStyle? {
        // A new manager is built on every call, then searched by the fragment's bar style key and
        // theater id.
        return getBarStyleManager(fragment.app).findBarStyle(fragment.barStyleKey, fragment.theater?.id)
    }
}
