package landaZo.core.di

import landaZo.core.LandaZoSdkManager

/**
 * Module that provides SDK instance.
 */
class SdkModule {

    /**
     * [LandaZoSdkManager] instance provider.
     * @return the SDK manager instance
     */
    fun provideSdkManager(): LandaZoSdkManager = LandaZoSdkManager.getInstance()
}
