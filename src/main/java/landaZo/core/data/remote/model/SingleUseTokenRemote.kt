/*
 * Carries the single_use_token string that Gson reads from a response body.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

    data class SingleUseTokenRemote(@SerializedName("single_use_token") val singleUseToken: String)
