/*
 * Caches the config in memory, stores it as JSON in shared preferences, and saves its language
 * code as the locale.
 */
package landaZo.core.data.cache.datasource

import landaZo.core.data.source.config.ConfigDataSourceContract
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.config.Config

class ConfigLocalDataSourceImpl(private val sharedPreferencesProvider: SharedPreferencesProvider) :
    ConfigDataSourceContract.Local {

    private var config: Config? = null

    private fun updateLocale(config: Config) {
        // Takes the part before the first underscore, so "iw_IL" becomes "iw" and then "he". A
        // missing mobileSdk or locale leaves this null.
        val locale = config.mobileSdk?.locale?.split("_")?.get(0).run {
            // Handle incorrect value of native hebrew locale
            if (this == "iw") "he" else this
        }
        // The locale is only saved when one was found, so a config without one leaves the earlier
        // stored locale in place.
        locale?.let { sharedPreferencesProvider.saveLocale(it) }
    }

    override suspend fun saveConfig(config: Config) {
        this.config = config
        sharedPreferencesProvider.saveConfig(config.toJson())
        updateLocale(config)
    }

    override fun getConfig(): Config? =
        config ?: sharedPreferencesProvider.getConfig()?.let {
            // The decoded config is cached in the field, so later calls skip parsing.
            Config.fromJson(it).apply { config = this }
        }
}
