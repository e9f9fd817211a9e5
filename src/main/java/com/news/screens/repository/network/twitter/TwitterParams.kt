/*
 * Holds the options for one oEmbed request. tweetId must be set before use, while the other
 * options default to a light, English, 325-wide embed.
 */
package com.news.screens.repository.network.twitter

/**
 * Twitter params to be loaded with [TwitterNetworkImpl].
 */
open class TwitterParams {
    lateinit var tweetId: String
    var isDarkOn: Boolean = false
    var width: Int = 325
    var alignment: Alignment = Alignment.NONE
    var language: TwitterLanguage = TwitterLanguage.ENGLISH
    var isHideMedia: Boolean = false
    var isHideThread: Boolean = false
    var isOmitScript: Boolean = false
    var isDnt: Boolean = false
}
