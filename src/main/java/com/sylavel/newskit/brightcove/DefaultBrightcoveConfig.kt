/*
 * Concrete BrightcoveConfig with no settings of its own; its Builder's build() simply constructs
 * it.
 */
package com.sylavel.newskit.brightcove

class DefaultBrightcoveConfig(
    builder: Builder
) : BrightcoveConfig(builder) {

    class Builder : BrightcoveConfig.Builder<Builder>() {
        override fun build(): DefaultBrightcoveConfig {
            return DefaultBrightcoveConfig(this)
        }
    }
}
