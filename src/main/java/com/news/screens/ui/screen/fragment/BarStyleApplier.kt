/*
 * Resolves a BarStyle's colors, logo and icon tints and applies them to a toolbar, the status and
 * navigation bars, a tab layout and menu icons. Each color comes from
 * colorStyleHelper.obtainColor, which takes a literal color and an ID looked up in colorStyles.
 * When nothing resolves, an app config default or a theme attribute is used. applyBarStyle works
 * on a toolbar and window it is given. applyStyle instead finds the fragment's BarStyle through a
 * BarStyleManager built from the app theme, then styles the theater fragment's toolbar and tabs,
 * with animated background changes, and finally the navigation bar.
 */
package com.news.screens.ui.screen.fragment

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.iterator
import com.news.screens.R
import com.news.screens.SKAppConfig
import com.news.screens.models.Image
import com.news.screens.models.base.App
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.color.ColorParserImpl
import com.news.screens.util.extensions.getThemeColor
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.versions.VersionChecker

open class BarStyleApplier(
    val imageLoader: ImageLoader,
    val colorStyleHelper: ColorStyleHelper,
    val versionChecker: VersionChecker,
    val appConfig: SKAppConfig
) {
    /**
     * Length in milliseconds of the background blend run by changeColor; subclasses may override
     * it.
     */
    open val colorTransitionDuration: Long = COLOR_TRANSITION_DURATION

    open fun applyBarStyle(
        toolbar: Toolbar,
        window: Window,
        style: BarStyle,
        colorStyles: Map<String, ColorStyle>
    ) {
        // The toolbar background is set at once, with no animation, unlike the changeColor path
        // used by applyStyle.
        applyBarStyleForToolBar(toolbar, style, colorStyles)
        applyBarStyleForStatusBar(window, style, colorStyles)
        applyBarStyleForNavigationBar(window, style, colorStyles)
    }

    open fun applyBarStyleForNavigationBar(
        window: Window,
        style: BarStyle,
        colorStyles: Map<String, ColorStyle>
    ) {
        // No literal color is passed, so only the ID can resolve; otherwise the theme's
        // navigationBarColor attribute restores the default.
        val navigationBarColor = (colorStyleHelper.obtainColor(
            null, style.androidNavigationBarColorID, colorStyles
        ) ?: window.context.getThemeColor(
            android.R.attr.navigationBarColor
        ))
        window.navigationBarColor = navigationBarColor
    }

    open fun applyBarStyleForStatusBar(
        window: Window,
        style: BarStyle,
        colorStyles: Map<String, ColorStyle>
    ) {
        val statusBarColor = (colorStyleHelper.obtainColor(
            style.primaryColorDark, style.primaryColorDarkID, colorStyles
        ) ?: appConfig.defaultPrimaryDarkColor)
        window.statusBarColor = statusBarColor
        // The light status bar flag only exists from API 23, so older devices get the color
        // without an icon change.
        if (versionChecker.isMarshmallowOrNewer()) {
            val decorView = window.decorView
            val lightStatusIcons = style.isLightStatusIcons
            // With isLightStatusIcons unset, a light bar color gets dark icons; when it is set,
            // true means light icons and clears the flag, false sets it.
            if (if (lightStatusIcons == null) colorStyleHelper.isColorLight(
                    statusBarColor
                ) else !lightStatusIcons
            ) {
                // OR-ing and AND-ing with the inverse change only this bit and keep the other
                // system UI flags.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    open fun applyBarStyleForToolBar(
        toolbar: Toolbar, style: BarStyle,
        colorStyles: Map<String, ColorStyle>
    ) {
        toolbar.setBackgroundColor(
            colorStyleHelper.obtainColor(
                style.primaryColor, style.primaryColorID, colorStyles
            ) ?: appConfig.defaultPrimaryColor
        )
    }

    /**
     * Looks the style up again and tints with the accent color. The icon is left as it is when
     * there is no style or no color resolves.
     */
    open fun applyBarStyleToMenuItem(item: MenuItem, fragment: BaseContainerScreenFragment) {
        val barStyle = getBarStyle(fragment)
        if (barStyle != null) {
            val color = colorStyleHelper.obtainColor(
                barStyle.accentColor,
                barStyle.accentColorID,
                fragment.colorStyles
            )
            if (color != null) {
                item.icon?.colorFilter = PorterDuffColorFilter(
                    color, PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    /**
     * With no style for the fragment's key nothing changes. The status bar is styled inside
     * applyStyleToToolbar, so it is skipped when there is no toolbar.
     */
    open fun applyStyle(fragment: BaseContainerScreenFragment) {
        val barStyle = getBarStyle(fragment)
        if (barStyle == null) {
            return
        }
        applyStyleToToolbar(fragment, barStyle)
        applyStyleToTabs(fragment, barStyle)
        val window = fragment.requireActivity().window
        applyBarStyleForNavigationBar(window, barStyle, fragment.colorStyles)
    }

    protected open fun applyStyleToTabs(
        fragment: BaseContainerScreenFragment,
        style: BarStyle
    ) {
        val theaterFragment = fragment.theaterFragment
        if (theaterFragment == null) {
            return
        }
        val tabLayout = theaterFragment.tabLayout()
        if (tabLayout == null) {
            return
        }
        val primaryColor = colorStyleHelper.obtainColor(
            style.primaryColor,
            style.primaryColorID,
            fragment.colorStyles
        )
        if (primaryColor != null) {
            changeColor(tabLayout, primaryColor)
        }
        val viewModel = theaterFragment.viewModel
        val screensPair = viewModel.data.value
        // With no selected page, index 0 is used; the size check below keeps it within screensIds.
        val position = viewModel.viewPagerIndexSelected.value ?: 0
        val screensIds = screensPair?.second?.screensIds
        if (screensPair != null && screensIds != null && position < screensIds.size) {
            tabLayout.setupTabTextStyle(
                getBarStyleManager(screensPair.first),
                colorStyleHelper,
                screensIds,
                fragment.colorStyles,
                position
            )
        }
        val styleAccentColor = style.accentColor
        // Only the literal accent string is parsed here, so accentColorID is ignored and the view
        // model's default accent fills in.
        val accentColor = (if (styleAccentColor == null) null else ColorParserImpl.parse(styleAccentColor))
            ?: viewModel.appConfig.defaultAccentColor
        tabLayout.setSelectedTabIndicatorColor(accentColor)
    }

    protected open fun applyStyleToToolbar(
        fragment: BaseContainerScreenFragment,
        style: BarStyle
    ) {
        val theaterFragment = fragment.theaterFragment
        // Without a theater fragment or toolbar this returns before the status bar, logo and icons
        // are touched.
        val toolbar = theaterFragment?.toolbar()
                ?: return
        val primaryColor = colorStyleHelper.obtainColor(
            style.primaryColor,
            style.primaryColorID,
            fragment.colorStyles
        )
        if (primaryColor != null) {
            changeColor(toolbar, primaryColor)
        }
        val activity = fragment.requireActivity()
        val window = activity.window
        applyBarStyleForStatusBar(window, style, fragment.colorStyles)
        val logoHeader = toolbar.findViewById<ImageView>(R.id.logo_header)
        // The logo is hidden when no image URL is given, otherwise shown and filled by the image
        // loader.
        logoHeader.visibility = if (style.imageUrl == null) View.GONE else View.VISIBLE
        val imageUrl = style.imageUrl
        if (imageUrl != null) {
            val image = Image()
            image.url = imageUrl
            imageLoader.loadInto(image, logoHeader)
        }
        val accentColor = style.accentColor
        // Icons are tinted only when a literal accent string exists. Menu items then resolve their
        // color again, and the navigation icon uses the parsed literal.
        if (accentColor != null) {
            for (i in toolbar.menu) {
                applyBarStyleToMenuItem(i, fragment)
            }
            if (toolbar.navigationIcon != null) {
                toolbar.navigationIcon!!.colorFilter = PorterDuffColorFilter(
                    ColorParserImpl.parse(accentColor),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }

    protected open fun changeColor(view: View, newColor: Int) {
        val background = view.background
        // With no background, or one that is not a plain color, there is nothing to blend from,
        // so the color is set at once. setBackgroundColor leaves a ColorDrawable, so later calls animate.
        if (background !is ColorDrawable) {
            view.setBackgroundColor(newColor)
        } else {
            // Animates a fraction from 0 to 1. Each frame blends from the background's current
            // color, so the change eases toward the target. For example, from black to white it is
            // mid-grey at 0.5 and reaches exactly newColor at 1.
            val colorAnimation = ValueAnimator.ofFloat(0f, 1f)
            colorAnimation.duration = colorTransitionDuration
            colorAnimation.addUpdateListener { animator ->
                animateBackgroundColor(view, newColor, animator)
            }
            colorAnimation.start()
        }
    }

    open fun getBarStyle(fragment: BaseContainerScreenFragment): BarStyle? {
        // Builds a fresh manager from the fragment's app on each call and asks it for the style
        // under barStyleKey.
        return getBarStyleManager(fragment.app).getBarStyle(fragment.barStyleKey)
    }

    open fun getBarStyleManager(app: App<*>?): BarStyleManager {
        // A null app, theme or bar style list gives the manager an empty list.
        return BarStyleManager(app?.theme?.barStyles ?: emptyList())
    }

    companion object {
        const val COLOR_TRANSITION_DURATION: Long = 200

        private fun animateBackgroundColor(view: View, newColor: Int, animator: ValueAnimator) {
            // setBackgroundColor on each frame keeps the background a ColorDrawable, which this
            // cast expects.
            val currentColor = (view.background as ColorDrawable).color
            view.setBackgroundColor(
                ColorUtils.blendARGB(currentColor, newColor, animator.animatedValue as Float)
            )
        }
    }
}
