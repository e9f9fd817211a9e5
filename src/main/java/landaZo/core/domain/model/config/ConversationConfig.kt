/*
 * Conversation settings: the typing notify interval in seconds, plus optional community
 * guidelines.
 */
package landaZo.core.domain.model.config

import landaZo.core.domain.model.CommunityGuidelinesTitle

data class ConversationConfig(
    val notifyTypingIntervalSec: Int,
    val communityGuidelinesEnabled: Boolean?,
    val communityGuidelinesTitle: CommunityGuidelinesTitle?
)
