package landaZo.core.utils

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

import landaZo.core.android.preferences.SharedPreferencesManager
import landaZo.core.data.source.preferences.SharedPreferencesProvider

object LocaleManager {

    /**
     * Pairs the saved language with the default locale's country. Returns null when there are no
     * preferences or no saved language, and callers then leave the locale alone.
     */
    private fun getSavedLocale(sharedPreferences: SharedPreferencesProvider?): Locale? {
        val configLanguage: String? = sharedPreferences?.getConfigLanguage()
        val defaultCountry = Locale.getDefault().country ?: ""
        return if (configLanguage != null) Locale(configLanguage, defaultCountry) else null
    }


    private fun applyLocale(context: Context?, locale: Locale) {
        // Changes the process-wide default locale as well as this context's resources.
        // updateConfiguration must follow setLocale to push the change.
        Locale.setDefault(locale)
        context?.resources?.configuration?.setLocale(locale)
        context?.resources?.updateConfiguration(context.resources.configuration, context.resources.displayMetrics)
    }

    /**
     * Returns a Configuration Context based on the saved language preference.
     *
     * @param appContext the original Context
     * @return a Context with the necessary configuration
     */
    fun createLocalizedContext(appContext: Context): Context {
        getSavedLocale(SharedPreferencesManager.getInstance(appContext))?.let { locale ->
            Locale.setDefault(locale)
            // Works on a copy, so appContext's own configuration is untouched, but the default
            // locale was still changed for the whole process.
            val config = Configuration(appContext.resources.configuration).apply {
                setLocale(locale)
            }
            return appContext.createConfigurationContext(config)
        }
        return appContext
    }

    /**
     * Does the same thing as createLocalizedContext but IN PLACE, on the given context's resources.
     */
    fun applySavedLocale(context: Context?): Context? {
        context?.let {
            val sharedPrefs = SharedPreferencesManager.getInstance(context)
            val locale : Locale? = getSavedLocale(sharedPrefs)
            locale?.let {
                applyLocale(context, it)
            }

        }

        return context
    }

}
