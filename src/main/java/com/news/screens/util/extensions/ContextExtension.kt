/*
 * Context helpers for dp conversion, orientation, permission checks, theme colors and finding the
 * hosting Activity.
 */
@file:JvmName("ContextExtension")

package com.news.screens.util.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

fun Context.dpToPx(dp: Int): Int = dpToPx(dp.toFloat())
/**
 * Scales by display density and rounds to the nearest int; for example, 10dp at density 2.625
 * gives 26.25, which rounds to 26.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()
fun Context.dpToPx(dp: Double): Int = dpToPx(dp.toFloat())
val Context.orientation: Int
    get() = resources.configuration.orientation

/**
 * Unwraps ContextWrapper layers through baseContext until it finds an Activity, and returns null
 * at the first context that is neither.
 */
fun Context.getActivity(): Activity? {
    var context: Context? = this

    while (context != null) {
        if (context is Activity) return context

        context = when (context) {
            is ContextWrapper -> context.baseContext
            else -> return null
        }
    }

    return null
}

fun Context.checkSelfPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * True when either fine or coarse location permission is granted.
 */
fun Context.checkSelfAnyLocationPermissionGranted(): Boolean =
    checkSelfPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION) ||
        checkSelfPermissionGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

fun Context.getThemeColor(@AttrRes attribute: Int): Int {
    val value = TypedValue()
    // resolveRefs is true, so a reference to a resource is followed to its final value before data
    // is read.
    theme.resolveAttribute(attribute, value, true)
    return value.data
}

fun Context.isInPortraitOrientation(): Boolean = orientation == Configuration.ORIENTATION_PORTRAIT
