package com.news.screens.analytics.models

import java.io.Serializable

/**
 * The device's screen size (e.g. "1080x1920") and advertising id, sent with analytics.
 */
class PhoneInfo(val screenSize: String, val vendorId: String) : Serializable
