package com.news.screens.util.config

/**
 * The kit's default keys and ids.
 */
object SKConfigProvider : ConfigProvider
