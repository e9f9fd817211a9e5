/*
 * Supplies app-level values from the application context: icon, name, package, version, colors,
 * drawables and metadata. Strings come from a localized copy of that context made by
 * LocaleManager, while every other lookup uses the plain context.
 */
package landaZo.core.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class ResourceProvider(private val appContext: Context) {

    /**
     * Built on the first getString or getFormattedString call and reused for every call after
     * that.
     */
    private val wrappedAppContext: Context by lazy { LocaleManager.createLocalizedContext(appContext) }

    fun getAppIcon(): Drawable? {
        return try {
            appContext.packageManager.getApplicationIcon(
                appContext.applicationInfo
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getAppName(): String {
        val labelId = appContext.applicationInfo.labelRes
        // A labelRes of 0 means the app has no label resource, so a fixed fallback name is
        // returned instead.
        return if (labelId == 0) {
            "SampleHub"
        } else {
            appContext.getString(labelId)
        }
    }

    fun getPackageName(): String {
        return appContext.packageName
    }

    /**
     * The scheme the app's links open it by: its package name.
     */
    fun getAppScheme(): String = getPackageName()

    fun getColor(color: Int): Int {
        return ContextCompat.getColor(appContext, color)
    }

    fun getMetaDataLink(): String {
        val ai: ApplicationInfo =
            appContext.packageManager.getApplicationInfo(
                appContext.packageName,
                PackageManager.GET_META_DATA
            )
        // A missing metadata bundle and a missing key both lead to the fallback value.
        val applicationName = ai.metaData?.getString("com.openweb.link")
        return applicationName ?: "samplehub"
    }

    fun getDrawable(res: Int): Drawable? {
        return ContextCompat.getDrawable(appContext, res)
    }

    fun getVersionName(): String {
        return appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName
            .toString()
    }

    fun getString(res: Int): String {
        return wrappedAppContext.getString(res)
    }

    fun getFormattedString(res: Int, vararg formatArgs: Any): String {
        return wrappedAppContext.getString(res, *formatArgs)
    }

    fun isTablet(): Boolean {
        // A smallest screen width of 600dp or more counts as a tablet, whatever the orientation.
        return appContext.resources.configuration.smallestScreenWidthDp >= 600
    }

    companion object
}
