/*
 * Implements IntentHelper with no working builder: each of its twelve overrides throws
 * UnsupportedOperationException on every call, so a caller gets an exception rather than an Intent
 * or a Boolean. Each override declares Nothing as its return type, which Kotlin accepts in place
 * of Intent, Intent? and Boolean and which marks the call as never returning normally. Default
 * arguments declared in IntentHelper still apply to calls on this class.
 */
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
 * Blank implementation of the [IntentHelper]
 */
class StubIntentHelper : IntentHelper {

    /**
     * Throws before uri or colorStyles are read, so no argument value changes the outcome.
     */
    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Here Nothing stands in for the nullable Intent? of the interface, so the call throws rather
     * than returning null.
     */
    override fun createAppSettingsIntent(bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createWebViewIntent(
        url: String,
        injectedJsAndroid: List<JavascriptConfig>?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createOpenFileIntent(file: File): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createTheaterTypeIntent(type: String): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createScreenIntent(
        type: String,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String?,
        theaterId: String?,
        title: String?,
        extras: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createVideoIntent(url: String, initialVolume: Float?, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createTwitterIntent(uri: Uri, bundle: Bundle?): Nothing {
        throw UnsupportedOperationException()
    }

    override fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Nothing {
        throw UnsupportedOperationException()
    }

    /**
     * Throws instead of answering false, so checking an intent against this stub fails with an
     * exception rather than reporting it unsafe.
     */
    override fun isIntentSafe(intent: Intent): Nothing {
        throw UnsupportedOperationException()
    }
}
