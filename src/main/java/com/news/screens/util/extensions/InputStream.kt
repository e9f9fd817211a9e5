/*
 * Copies a stream while reporting the running byte count.
 */
package com.news.screens.util.extensions

import java.io.InputStream
import java.io.OutputStream

/**
 * Progress fires with 0 first, then after each chunk; for example, 10 bytes with an 8-byte buffer
 * reports 0, 8, 10.
 */
fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, onProgress: (Long) -> Unit = {}): Long {
    onProgress(0)
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        onProgress(bytesCopied)
    }
    return bytesCopied
}
