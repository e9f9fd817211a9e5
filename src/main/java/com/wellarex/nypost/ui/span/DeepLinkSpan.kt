/*
 * A link span that handles a click in order. It parses the URL, then posts the URL's query
 * parameters as JSON on the event bus. Next it records the analytics origin for sports-plus banner
 * or paywall links. Last it starts the given intent, if there is one. A URL that fails to parse
 * skips the event and origin steps, and a failed activity launch is logged.
 */
package com.wellarex.nypost.ui.span

import android.content.Intent
import android.net.Uri
import android.view.View
import com.news.screens.events.EventBus
import com.news.screens.ui.span.LinkSpan
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.events.DeepLinkSpanClickEvent
import org.json.JSONObject
import timber.log.Timber

class DeepLinkSpan(
        url: String,
        shouldIncludeAppUrl: Boolean,
        val intent: Intent?,
        private val eventBus: EventBus) : LinkSpan(url, shouldIncludeAppUrl) {

    override fun onClick(widget: View) {

        val uri = parseUri(url)
        uri?.let {
            sendDeepLinkEvent(it)
            handleOriginParam(it)
        }

        try {
            intent?.let {
                widget.context.startActivity(it)
            } ?: Unit
        } catch (error: RuntimeException) {
            Timber.w(error)
        }
    }

    private fun parseUri(urlString: String?): Uri? {
        return urlString?.let { runCatching { Uri.parse(it) }.getOrNull() }
    }

    private fun sendDeepLinkEvent(uri: Uri) = uri.toDeepLinkJson().let {
        eventBus.send(DeepLinkSpanClickEvent(it))
    }

    /**
     * Only the two known origin values change OWAnalyticsHelper.from; any other value leaves it as
     * it was.
     */
    private fun handleOriginParam(uri: Uri) = uri.getQueryParameter("origin")?.let {
        when (it) {
            "sportsPlusBanner" -> OWAnalyticsHelper.from = From.SportsPlusBanner
            "sportsPlusPaywall" -> OWAnalyticsHelper.from = From.SportsPlusPaywall
        }
        it
    }

    companion object

}

internal fun Uri.toDeepLinkJson(): JSONObject {
    return queryParamsToJson()
}

private fun Uri.queryParamsToJson(): JSONObject {
    val jsonObject = JSONObject()
    // Opaque URIs such as mailto: throw on queryParameterNames, so they are filtered out first and
    // produce an empty object.
    val hierarchicalUri = this.takeIf { it.isHierarchical }
    hierarchicalUri?.queryParameterNames?.forEach { name ->
        val loggerMessage = "Parse $name"
        runCatching {
            // For a repeated parameter name, getQueryParameter returns only the first value.
            jsonObject.putOpt(name, this.getQueryParameter(name))
        }.onFailure {
            Timber.w(it, "Failed to $loggerMessage. ${it.message}")
        }
    }
    return jsonObject
}
