package com.news.screens.models.base

import java.io.Serializable

/**
 * Host-specific extensions carried by app, theater and screen metadata; the host names its own
 * subclass through `vendorExtensionsType()` and Gson reads every such field as that class.
 */
open class VendorExtensions : Serializable
