/*
 * Opens a hosted web module by turning Params into a URL on a fixed base and handing it to
 * openChromeCustomTab.
 */
package landaZo.core.utils

import android.content.Context
import android.net.Uri
import landaZo.common.options.theme.LandaZoThemeMode

class WebSDKProvider {
    private val baseUrl: Uri = Uri.parse("https://sdk.samplehub.example/index.html")

    /**
     * postId defaults to "default" and is appended unless it is explicitly set to null. The other
     * optional fields are appended only when they are non-null.
     */
    class Params(
        val module: WebModule,
        val spotId: String,
        val postId: String? = "default",
        val userId: String? = null,
        var singleUseTicket: String? = null,
        val themeMode: LandaZoThemeMode? = null
    )

    enum class WebModule(val moduleName: String) {
        PROFILE("user-profile"),
    }

    private fun buildUrl(params: Params): String {
        // buildUpon keeps the base path and adds the query parameters in this order, with their
        // values URL-encoded.
        val builder = baseUrl.buildUpon()
        builder.appendQueryParameter("module_name", params.module.moduleName)
        builder.appendQueryParameter("spot_id", params.spotId)
        params.postId?.let { builder.appendQueryParameter("post_id", it) }
        params.userId?.let { builder.appendQueryParameter("user_id", it) }
        params.singleUseTicket?.let { builder.appendQueryParameter("single_use_ticket", it) }
        // Only DARK and LIGHT add a theme parameter, and any other mode leaves it out.
        params.themeMode?.let {
            when (it) {
                LandaZoThemeMode.DARK -> builder.appendQueryParameter("theme", "dark")
                LandaZoThemeMode.LIGHT -> builder.appendQueryParameter("theme", "light")
                else -> {}
            }
        }
        return builder.build().toString()
    }

    fun launchWebSdk(
        context: Context,
        params: Params
    ) {
        val url = buildUrl(params = params)
        context.openChromeCustomTab(url)
    }
}
