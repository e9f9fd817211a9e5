package com.wellarex.nypost.utils.typeface

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.news.screens.util.TypefaceCache
import javax.inject.Inject

/**
 * Applies the app's fonts (assets/fonts/<name>.ttf, loaded through the [TypefaceCache]) to text
 * views. [fonts] names the font of each kind of text.
 */
class TypefaceUtil @Inject constructor(private val typefaceCache: TypefaceCache) {

    val fonts = Fonts()

    fun getTypeface(context: Context, fontName: String): Typeface? =
        typefaceCache.getTypeface(context, fontName)

    /**
     * A font that cannot be loaded leaves the view's typeface as it is.
     */
    fun applyTypeface(textView: TextView?, fontName: String?) {
        if (textView == null || fontName.isNullOrEmpty()) return
        getTypeface(textView.context, fontName)?.let { textView.typeface = it }
    }

    fun applyTypeface(textView: TextView?, text: String?, fontName: String?) {
        textView?.text = text
        applyTypeface(textView, fontName)
    }

    fun applyFont(textView: TextView?, fontName: String?) = applyTypeface(textView, fontName)

    class Fonts {
        val regularFont = REGULAR
        val titleFont = BOLD
        val toolbarTitle = BOLD
        val dateFont = REGULAR
        val labelFont = BOLD
        val highlightFont = BOLD
        val badgeFont = BOLD
        val menuItemFont = REGULAR
        val highlightedMenuItemFont = BOLD
        val podcastTitleFont = FUTURA_BOLD
        val descriptionFont = REGULAR
        val titleTypeface = BOLD
        val widgetTitle = FUTURA_BOLD
        val inputTypeface = REGULAR
        val buttonTypeface = BOLD
        val cellTitle = BOLD
        val cellSection = FUTURA_MEDIUM
    }

    companion object {
        private const val REGULAR = "NHaasGroteskTXPro-55Rg"
        private const val BOLD = "NHaasGroteskTXPro-75Bd"
        private const val FUTURA_BOLD = "FuturaPT-Bold"
        private const val FUTURA_MEDIUM = "FuturaPT-Medium"

        /**
         * CloudFront cookies sent while no cookie of the server's is stored; set when the app
         * starts.
         */
        @JvmField
        var cloudFrontCookies: String = ""
    }
}
