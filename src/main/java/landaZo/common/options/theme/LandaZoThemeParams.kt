/*
 * Keeps three theme settings (follow system night mode, a fixed light or dark mode, a base dark
 * color) and derives a lighter and a darker shade of that color once at construction. isDark
 * chooses between the system configuration and the fixed mode, while toBundle and fromBundle carry
 * only the three settings through a Bundle. equals, hashCode and toString likewise use only those
 * three, so the two shades never affect comparison.
 */
package landaZo.common.options.theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle

class LandaZoThemeParams(
    private val supportSystemDarkMode: Boolean = DEFAULT_SUPPORT_SYSTEM_DARK_MODE,
    val themeMode: LandaZoThemeMode = DEFAULT_THEME_MODE,
    val darkColor: Int = Color.parseColor(DEFAULT_DARK_COLOR),
) {
    val lightColor: Int
    val darkerColor: Int

    init {
        // Lighter and darker shades derived from the dark color's brightness
        val hsvFloat = FloatArray(3)
        Color.colorToHSV(darkColor, hsvFloat)
        // Only brightness is scaled and capped at 1, while hue and saturation stay the same. For
        // the default #181818, brightness 24/255 ≈ 0.094 becomes ≈ 0.169 for light and ≈ 0.038 for
        // darker.
        val light = floatArrayOf(hsvFloat[0], hsvFloat[1], minOf(1f, hsvFloat[2] * 1.8f))
        val darker = floatArrayOf(hsvFloat[0], hsvFloat[1], minOf(1f, hsvFloat[2] * 0.4f))
        lightColor = Color.HSVToColor(light)
        darkerColor = Color.HSVToColor(darker)
    }

    /**
     * From API 26, with supportSystemDarkMode set, the system night flag decides. Otherwise, and
     * on every older device, only themeMode == DARK gives true.
     */
    fun isDark(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (supportSystemDarkMode) isSystemDarkMode(context)
            else themeMode == LandaZoThemeMode.DARK
        } else {
            themeMode == LandaZoThemeMode.DARK
        }

    /**
     * Only the NIGHT_YES bits count, so NIGHT_NO and NIGHT_UNDEFINED both give false.
     */
    private fun isSystemDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    fun toBundle() = Bundle().also { bundle ->
        bundle.putBoolean(BUNDLE_KEY_SUPPORT_SYSTEM, supportSystemDarkMode)
        bundle.putSerializable(BUNDLE_KEY_THEME_MODE, themeMode)
        bundle.putInt(BUNDLE_KEY_DARK_COLOR, darkColor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is LandaZoThemeParams &&
            supportSystemDarkMode == other.supportSystemDarkMode &&
            themeMode == other.themeMode &&
            darkColor == other.darkColor
        ) {
            return true
        }

        return false
    }

    override fun hashCode(): Int =
        ((if (supportSystemDarkMode) 1 else 0) * 31 + themeMode.hashCode()) * 31 + darkColor

    override fun toString(): String =
        "LandaZoThemeParams(" +
            "isSupportSystemDarkMode=$supportSystemDarkMode, " +
            "themeMode=$themeMode, " +
            "darkColor=$darkColor" +
            ")"

    companion object {
        private const val DEFAULT_DARK_COLOR = "#181818"
        private const val DEFAULT_SUPPORT_SYSTEM_DARK_MODE = false
        private val DEFAULT_THEME_MODE = LandaZoThemeMode.LIGHT
        private const val BUNDLE_KEY_SUPPORT_SYSTEM = "landaZo.common.options.theme.LandaZoThemeParams.BUNDLE_KEY_SUPPORT_SYSTEM"
        private const val BUNDLE_KEY_THEME_MODE = "landaZo.common.options.theme.LandaZoThemeParams.BUNDLE_KEY_THEME_MODE"
        private const val BUNDLE_KEY_DARK_COLOR = "landaZo.common.options.theme.LandaZoThemeParams.BUNDLE_KEY_DARK_COLOR"

        private val defaultParams = LandaZoThemeParams()
        fun getDefault(): LandaZoThemeParams = defaultParams

        /**
         * A null bundle returns the shared default instance. In a non-null bundle each missing key
         * gets its own default, and a theme mode that is absent or of another type becomes LIGHT
         * through the safe cast.
         */
        fun fromBundle(bundle: Bundle?): LandaZoThemeParams =
            bundle?.let {
                LandaZoThemeParams(
                    supportSystemDarkMode = it.getBoolean(BUNDLE_KEY_SUPPORT_SYSTEM, DEFAULT_SUPPORT_SYSTEM_DARK_MODE),
                    themeMode = it.getSerializable(BUNDLE_KEY_THEME_MODE) as? LandaZoThemeMode ?: DEFAULT_THEME_MODE,
                    darkColor = it.getInt(BUNDLE_KEY_DARK_COLOR, Color.parseColor(DEFAULT_DARK_COLOR)),
                )
            } ?: getDefault()
    }
}
