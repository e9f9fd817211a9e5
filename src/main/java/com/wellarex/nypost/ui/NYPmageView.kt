/*
 * An NCImageView that reports having no dimensions and overrides both scale type methods with
 * empty bodies, so neither does anything in this class.
 */
package com.wellarex.nypost.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.news.screens.ui.NCImageView

class NYPmageView(context: Context, attrs: AttributeSet) : NCImageView(context, attrs) {

    override fun hasDimensions(): Boolean = false
    override fun configureScaleType(left: Int, top: Int, right: Int, bottom: Int, drawable: Drawable) {}
    override fun setCustomScaleType(cropMode: NCImageView.CustomCropMode, viewWidth: Int, viewHeight: Int) {}
}
