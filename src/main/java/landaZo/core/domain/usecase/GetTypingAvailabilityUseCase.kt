package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.ConversationTypingRepository

/**
 * Whether a typing indicator may show: the config enables it and the user has not dismissed it.
 */
class GetTypingAvailabilityUseCase(
    private val conversationTypingRepository: ConversationTypingRepository,
    private val getConfigUseCase: GetConfigUseCase
) {

    suspend fun isTypingAvailable(typingId: String): Boolean {
        val enabled = when (val config = getConfigUseCase.getCachedConfig()) {
            is LandaZoResponse.Success -> config.data.mobileSdk?.isTypingEnabled == true
            is LandaZoResponse.Error -> false
        }
        return enabled && !conversationTypingRepository.getTypingUsers().contains(typingId)
    }
}
