/*
 * Shows a fixed "no internet connection" message as centered white text on a translucent gray
 * background, with equal padding on all four sides. Both constructors do the same work in the same
 * order. Each first injects the TypefaceUtil through the app's component, then applies the bold
 * typeface, the text, the padding, the gravity and the colors in code.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.toDpToPx
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class NoInternetConnectionTV : AppCompatTextView {

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    constructor(context: Context) : super(context) {
        (context.applicationContext as NYPostApp).component.injectNoInternetConnectionTV(this)
        // Injection on the line above must come first, because typefaceUtil is lateinit and
        // reading it earlier throws UninitializedPropertyAccessException.
        typefaceUtil.applyTypeface(this, "FuturaPT-Bold")

        text = context.getString(R.string.no_internet_connection)
        // toInt() drops the fraction of the converted value, so 10.5 becomes 10 pixels of padding.
        val padding = context.toDpToPx(8f)
        setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
        gravity = Gravity.CENTER
        setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
        background = ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.gray_translucent, null))
    }

    /**
     * Text, colors, padding or background given in XML attributes are overwritten, because the
     * code below runs after super has applied them.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context.applicationContext as NYPostApp).component.injectNoInternetConnectionTV(this)
        typefaceUtil.applyTypeface(this, "FuturaPT-Bold")

        text = context.getString(R.string.no_internet_connection)
        val padding = context.toDpToPx(8f)
        setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
        gravity = Gravity.CENTER
        setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, null))
        background = ColorDrawable(ResourcesCompat.getColor(context.resources, R.color.gray_translucent, null))
    }
}
