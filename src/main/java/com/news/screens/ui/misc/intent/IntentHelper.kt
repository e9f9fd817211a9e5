package com.news.screens.ui.misc.intent

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.JavascriptConfig
import com.news.screens.models.styles.ColorStyle

import java.io.File

/**
 * This interfaces is responsible for the building of [Intent]s for screens included in this lib
 */
interface IntentHelper {

    /**
     * Creates an [Intent] for use by deeplinks
     */
    fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle> = emptyMap()): Intent

    /**
     * Creates an [Intent] that will show an app's settings to the user
     */
    fun createAppSettingsIntent(bundle: Bundle? = null): Intent?

    /**
     * Creates an [Intent] to view a web page
     */
    @SuppressWarnings("LongParameterList")
    fun createWebViewIntent(
        url: String,
        injectedJsAndroid: List<JavascriptConfig>? = null,
        containerInfo: ContainerInfo? = null,
        isJavascriptEnabled: Boolean = false,
        isMultipleWindowsSupported: Boolean = false,
        isDomStorageEnabled: Boolean = false,
        bundle: Bundle? = null
    ): Intent

    /**
     * Creates an [Intent] for play a Hulu video
     */
    fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle? = null): Intent

    /**
     * Creates an [Intent] to open a [File]
     */
    fun createOpenFileIntent(file: File): Intent?

    /**
     * Creates an [Intent] to view the list of images stored locally, optionally picking a "selected" image
     */
    fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null
    ): Intent

    /**
     * Creates an [Intent] for a specific theater type screen
     */
    fun createTheaterTypeIntent(type: String): Intent

    /**
     * Creates an [Intent] for given screenIds list or theater id
     */
    fun createScreenIntent(
        type: String,
        screenIds: List<String> = emptyList(),
        colorStyles: Map<String, ColorStyle> = emptyMap(),
        screenId: String? = null,
        theaterId: String? = null,
        title: String? = null,
        extras: Bundle? = null
    ): Intent

    /**
     * Creates an [Intent] for a video player
     */
    fun createVideoIntent(url: String, initialVolume: Float? = null, bundle: Bundle? = null): Intent

    /**
     * Creates an [Intent] for Twitter
     */
    fun createTwitterIntent(uri: Uri, bundle: Bundle? = null): Intent

    /**
     * Creates an [Intent] to view a list of [ImageData]s
     */
    @SuppressWarnings("LongParameterList")
    fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int = 0,
        containerInfo: ContainerInfo?,
        bundle: Bundle? = null
    ): Intent

    /**
     * Checks whether the target [Intent] is safe to use
     */
    fun isIntentSafe(intent: Intent): Boolean
}
