package com.news.screens.util.versions

/**
 * Tells which Android version the device runs.
 */
interface VersionChecker {
    fun isMarshmallowOrNewer(): Boolean

    fun isOreoOrNewer(): Boolean

    fun isQOrNewer(): Boolean
}
