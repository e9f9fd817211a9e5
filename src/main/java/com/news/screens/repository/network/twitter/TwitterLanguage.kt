package com.news.screens.repository.network.twitter

/**
 * Language of an embedded tweet's texts, as the oEmbed "lang" parameter.
 */
enum class TwitterLanguage(val code: String) {
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    GERMAN("de"),
    ITALIAN("it"),
    PORTUGUESE("pt")
}
