package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

/**
 * Saves a bitmap to a shareable file and gives its uri, or null when saving failed.
 */
interface BitmapSaver {
    suspend fun save(context: Context, bitmap: Bitmap, dirName: String): Uri?
}
