package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.AbTestVersionsRemote

/**
 * The remote config of a spot; each section is optional.
 */
data class ConfigRemote(
    @SerializedName("init")
    val init: InitRemote?,
    @SerializedName("conversation")
    val conversation: ConversationConfigRemote?,
    @SerializedName("realtime")
    val realtime: RealtimeRemote?,
    @SerializedName("mobile_sdk")
    val mobileSdk: MobileSdkRemote?,
    @SerializedName("shared")
    val shared: SharedConfigRemote?,
    @SerializedName("ab_test_versions")
    val abTestVersions: AbTestVersionsRemote?
)
