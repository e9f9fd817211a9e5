/*
 * Gives renderer subclasses two helpers: opening a read-only file descriptor for a URI through the
 * context's content resolver, and closing resources while ignoring IOExceptions.
 */
package com.sylavel.newskit.pdf.api

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.Closeable
import java.io.IOException

/**
 * Utilities for [PdfPageRenderer] implementations.
 */
abstract class BasePdfPageRenderer(protected val ctx: Context) : PdfPageRenderer {

    protected companion object {

        /**
         * Only IOException is swallowed here; any other exception thrown by close still reaches
         * the caller.
         */
        fun Closeable.closeQuietly() {
            try {
                close()
            } catch (ioe: IOException) {
                // Ignore.
            }
        }
    }

    /**
     * Obtain file descriptor for the file specified by this URI.
     */
    protected fun Uri.fileDescriptor(): ParcelFileDescriptor = ctx
            .contentResolver
            .openFileDescriptor(this, "r")
            ?: throw IOException("Couldn't obtain $this file descriptor.")

}
