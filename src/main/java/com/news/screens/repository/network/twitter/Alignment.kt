package com.news.screens.repository.network.twitter

/**
 * Alignment of an embedded tweet, as the oEmbed "align" parameter.
 */
enum class Alignment(val code: String) {
    NONE("none"),
    LEFT("left"),
    CENTER("center"),
    RIGHT("right")
}
