/*
 * Lists manifest items in six groups: publications, issues, collections, articles, images and
 * other. The copy constructor gives each non-null group a new mutable list. The ManifestItem
 * objects inside are the same instances as in the source.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class Manifest : Serializable {
    var publications: List<ManifestItem>? = null
    var issues: List<ManifestItem>? = null
    var collections: List<ManifestItem>? = null
    var articles: List<ManifestItem>? = null
    var images: List<ManifestItem>? = null
    var other: List<ManifestItem>? = null
    
    constructor() {}

    constructor(from: Manifest) {
        publications = from.publications?.toMutableList()
        issues = from.issues?.toMutableList()
        collections = from.collections?.toMutableList()
        articles = from.articles?.toMutableList()
        images = from.images?.toMutableList()
        other = from.other?.toMutableList()
    }
}
