package com.news.screens.repository.config

/**
 * The kind of resource an endpoint serves; its name is part of every cache key.
 */
enum class EndpointType {
    APP,
    ARTICLE,
    COLLECTION,
    EDITION,
    FILE,
    MANIFEST,
    PUBLICATION,
    SEARCH,
    THEATER
}
