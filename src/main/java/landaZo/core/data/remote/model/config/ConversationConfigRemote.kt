/*
 * Carries conversation settings decoded by Gson, with each property bound to a JSON key through
 * its SerializedName annotation.
 */
package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.CommunityGuidelinesTitleRemote

/**
 * The keys mix snake_case and camelCase, and only the guideline fields are nullable, so they can
 * hold null values.
 */
data class ConversationConfigRemote(
    @SerializedName("notify_typing_interval_sec")
    val notifyTypingIntervalSec: Int,
    @SerializedName("communityGuidelinesEnabled")
    val communityGuidelinesEnabled: Boolean?,
    @SerializedName("communityGuidelinesTitle")
    val communityGuidelinesTitle: CommunityGuidelinesTitleRemote?
)
