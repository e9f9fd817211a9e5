/*
 * Concrete config that closes the self-typed builder chain, so setters return this Builder.
 */
package com.sylavel.newskit

class AppConfig(builder: Builder) : NKAppConfig(builder) {
    /**
     * Builder for [AppConfig]
     */
    class Builder : NKAppConfig.Builder<Builder>() {
        /**
         * Unset builder values fall back to NKAppConfig's defaults during construction.
         */
        override fun build() = AppConfig(this)
    }
}
