/*
 * Gson form of the single sign-on data: whether the user subscribes.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

data class SSODataRemote(
    @SerializedName("is_subscriber")
    val isSubscriber: Boolean
)
