/*
 * Concrete config with no extra settings; its Builder just supplies build().
 */
package com.sylavel.newskit.audio

class DefaultAudioConfig(builder: Builder) : AudioConfig(builder) {
    class Builder : AudioConfig.Builder<Builder>() {
        override fun build(): DefaultAudioConfig = DefaultAudioConfig(this)
    }
}
