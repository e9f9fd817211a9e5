package com.wellarex.nypost.events

import com.news.screens.events.Event

/**
 * Event carrying the id of a featured article.
 */
class FeaturedArticleEvent(id: String) : Event() {
    val articleId: String = id
}
