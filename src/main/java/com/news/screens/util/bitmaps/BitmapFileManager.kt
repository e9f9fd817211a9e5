package com.news.screens.util.bitmaps

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

/**
 * Where saved bitmaps go and how other apps reach them.
 */
interface BitmapFileManager {
    fun getDestinationDirectory(context: Context, dirName: String): File

    fun getImageFile(directory: File): File

    fun getFileUri(context: Context, file: File): Uri

    fun createOutputStream(file: File): FileOutputStream
}
