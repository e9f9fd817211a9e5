package landaZo.core.domain.usecase

import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.repository.AuthorizationRepository

/**
 * Logs out on the server, then drops the local session whatever the server answered.
 */
class LogoutUseCase(
    private val authorizationRepository: AuthorizationRepository,
    private val resetLocalSessionDataUseCase: ResetLocalSessionDataUseCase
) {

    suspend fun logout(postId: String): LandaZoResponse<Unit> {
        val response = authorizationRepository.logout(postId)
        resetLocalSessionDataUseCase.execute()
        return response
    }
}
