/*
 * Builds an Android StatFs for a path, used to query free storage space.
 */
package com.news.screens.repository.persistence

import android.os.StatFs

open class StatFsProvider {
    /**
     * Factory.
     */
    fun createStatFs(path: String) : StatFs = StatFs(path)
}
