/*
 * An extension that adds its ad providers to the app config builder.
 */
package com.sylavel.newskit.extensions

import com.sylavel.newskit.NKAppConfig

interface NewskitAdExtension : NewskitExtension {
    fun registerAdProviders(appConfigBuilder: NKAppConfig.Builder<*>)
}
