package com.wellarex.nypost.utils.host

import android.content.Context
import android.content.SharedPreferences
import com.pagesix.android.R

/**
 * The content hosts that every endpoint can use, and the one chosen in the host settings
 * screen. The production URL is the string resource `content_host`, unless the "newskit"
 * preferences hold another one under the same key.
 */
class NYPHostUtils private constructor(private val context: Context) {

    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val hosts: List<HostModel>
        get() {
            val production = prefs.getString(KEY_CONTENT_HOST, null)
                ?: context.getString(R.string.content_host)
            return listOf(
                HostModel(PRODUCTION, production, context.getString(R.string.content_host_token)),
                HostModel(STAGING, context.getString(R.string.content_host_staging),
                    context.getString(R.string.content_host_token))
            )
        }

    /**
     * Stored with the environment name read by the interceptors ("prod" for the first host).
     */
    var selectedIndex: Int
        get() = prefs.getInt(KEY_SELECTED_INDEX, 0).takeIf { it in hosts.indices } ?: 0
        set(value) {
            prefs.edit()
                .putInt(KEY_SELECTED_INDEX, value)
                .putString(context.getString(R.string.url_preference_key),
                    if (value <= 0) "prod" else hosts.getOrNull(value)?.name ?: "prod")
                .apply()
        }

    fun getSelectedHost(): String = hosts[selectedIndex].description

    fun getSelectedToken(): String = hosts[selectedIndex].token

    companion object {
        private const val PREFS_NAME = "newskit"
        const val KEY_CONTENT_HOST = "content_host"
        private const val KEY_SELECTED_INDEX = "selected_host_index"
        private const val PRODUCTION = "Production"
        private const val STAGING = "Staging"

        @JvmStatic
        fun forContext(context: Context): NYPHostUtils = NYPHostUtils(context.applicationContext ?: context)
    }
}
