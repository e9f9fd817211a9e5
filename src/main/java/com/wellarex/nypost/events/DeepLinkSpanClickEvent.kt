/*
 * Turns the JSON of a tapped deep link into an analytics category, label and action, worked out
 * once at construction from the module field and read back through the three getters.
 */
package com.wellarex.nypost.events

import com.news.screens.events.Event
import org.json.JSONObject
import java.util.Locale

/**
 * Class for tracking tapped deep link metadata.
 */
class DeepLinkSpanClickEvent(json: JSONObject) : Event() {

    /**
     * The module is lowercased, so "MoreOn" also matches; a missing or unlisted module yields the
     * unknown-type triple with an empty label. Example: module "morefrom" with position 3 gives
     * the More From category, "Slot 3" and "Tap".
     */
    private val details =

        json.optString("module", null)?.let { module ->
            when(module.toLowerCase(Locale.getDefault())){
                "morefrom" -> Triple(ARTICLE_SELECTED_FROM_MORE_FROM, slotLabel(json), "Tap")
                "moreon" -> Triple(ARTICLE_SELECTED_FROM_MORE_ON, slotLabel(json), "Tap" )
                "podcast" -> Triple(OPEN_3RD_PARTY_PLATFORM, podcastTitle(json), platformName(json))
                else -> null
            }
        }?: Triple(SELECTED_FROM_UNKNOWN_TYPE, "", "Tap")

    private fun platformName(json: JSONObject) =
    json.optString("nypPlatformName")

    private fun podcastTitle(json: JSONObject) =
            json.optString("nypPodcastTitle")

    /**
     * Only positive positions get a label: 0, or a missing position read as -1, gives "".
     */
    private fun slotLabel(json: JSONObject) :String {
        val position = json.optInt("position", -1)
        return if(position >0) "Slot $position" else ""
    }

    fun getCategory() = details.first

    fun getLabel() = details.second

    fun getAction() = details.third

    private companion object {
        const val ARTICLE_SELECTED_FROM_MORE_FROM = "Article Selected from More From"
        const val ARTICLE_SELECTED_FROM_MORE_ON = "Article Selected from More On"
        const val OPEN_3RD_PARTY_PLATFORM = "Open 3rd party platform"
        const val SELECTED_FROM_UNKNOWN_TYPE = "Selected from Unknown Type"
    }
}
