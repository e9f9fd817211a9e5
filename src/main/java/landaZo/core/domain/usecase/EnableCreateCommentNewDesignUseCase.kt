/*
 * Returns the SDK manager's isSdkInitializedFlag as the create-comment design switch.
 */
package landaZo.core.domain.usecase

import landaZo.core.LandaZoSdkManager

class EnableCreateCommentNewDesignUseCase(
    private val sdkManager: LandaZoSdkManager
) {

    fun isCreateCommentNewDesignEnabled() = sdkManager.isSdkInitializedFlag
}
