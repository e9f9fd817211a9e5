/*
 * Base exception for image loading failures, carrying only a message.
 */
package com.news.screens.errors.imageloader

open class ImageLoaderException(message: String) : Exception(message)
