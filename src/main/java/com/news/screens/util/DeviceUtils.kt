/*
 * Classifies the device as TV, watch, tablet, phone or unknown, and exposes an orientation check.
 * getDeviceType checks the UI mode first and falls back to the tablet resource flag.
 */
package com.news.screens.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.news.screens.R
import com.news.screens.util.extensions.isInPortraitOrientation

/**
 * Utility object which contains helper functions for detecting device type and
 * device orientation
 */
object DeviceUtils {

    fun checkIsTablet(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.isTablet)
    }

    /**
     * toString gives the label sent as the Device-Type header by DeviceInfoInterceptor.
     */
    enum class DeviceType(private val deviceName: String) {
        DEVICE_TYPE_UNKNOWN("Unknown"),
        DEVICE_TYPE_PHONE("phone"),
        DEVICE_TYPE_TABLET("tablet"),
        DEVICE_TYPE_TV("tv"),
        DEVICE_TYPE_WATCH("watch");

        override fun toString() = deviceName
    }

    fun getDeviceType(context: Context): DeviceType {

        // If the service is not a UiModeManager, the as? cast yields null and the type is reported
        // as unknown.
        val uiModeManager: UiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            ?: return DeviceType.DEVICE_TYPE_UNKNOWN

        // Every other mode type falls through to the tablet check, so it reports tablet or phone.
        return when (uiModeManager.currentModeType) {
            Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.DEVICE_TYPE_TV
            Configuration.UI_MODE_TYPE_WATCH -> DeviceType.DEVICE_TYPE_WATCH
            else -> if (checkIsTablet(context)) DeviceType.DEVICE_TYPE_TABLET else DeviceType.DEVICE_TYPE_PHONE
        }
    }

    fun isInPortraitOrientation(context: Context): Boolean {
        return context.isInPortraitOrientation()
    }
}
