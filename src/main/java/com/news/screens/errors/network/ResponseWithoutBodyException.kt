package com.news.screens.errors.network

import java.io.IOException

/**
 * A network answer came without the body it should carry.
 */
class ResponseWithoutBodyException(message: String? = null) : IOException(message)
