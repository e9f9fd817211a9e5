package com.news.screens.util.bitmaps

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

/**
 * Resolves directories, image files and [FileProvider] URIs for [BitmapSaver].
 */
class BitmapFileManagerImpl : BitmapFileManager {

    override fun getDestinationDirectory(context: Context, dirName: String): File {
        val directory = File(context.filesDir, dirName)
        if (!directory.exists()) {
            // mkdir creates only the last path segment, so a nested dirName needs its parent to
            // exist already.
            directory.mkdir()
        }
        return directory
    }

    // Names the file after the current system time in milliseconds.
    override fun getImageFile(directory: File) = File(directory, "${System.currentTimeMillis()}.jpg")

    override fun getFileUri(context: Context, file: File): Uri {
        // The authority is the package name plus ".fileprovider" and must match the declared
        // FileProvider.
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    override fun createOutputStream(file: File): FileOutputStream = FileOutputStream(file)
}
