package com.news.screens.errors.filesystem

import java.io.IOException

/**
 * The device has too little free space for a file to be stored.
 */
class NotEnoughSpaceException(message: String? = null) : IOException(message)
