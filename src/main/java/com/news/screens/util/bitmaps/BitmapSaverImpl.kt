/*
 * Writes a bitmap as a JPEG at quality 90 into a new file from BitmapFileManager and returns the
 * file's FileProvider URI. It returns null when compressing or the URI lookup throws.
 */
package com.news.screens.util.bitmaps

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import timber.log.Timber
import kotlin.io.use

/**
 * Stores [Bitmap]s as JPEG files in the given directory.
 * Uses [FileProvider] to get [Uri] from [File].
 */
class BitmapSaverImpl(private val fileManager: BitmapFileManager) : BitmapSaver {

    override suspend fun save(context: Context, bitmap: Bitmap, dirName: String): Uri? {
        val directory = fileManager.getDestinationDirectory(context, dirName)
        val imageFile = fileManager.getImageFile(directory)

        // use closes the stream on both the return path and the null path.
        fileManager.createOutputStream(imageFile).use { outputStream ->
            return try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                fileManager.getFileUri(context, imageFile)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
