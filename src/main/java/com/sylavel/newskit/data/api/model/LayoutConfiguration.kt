/*
 * Holds a layout type plus an InnerConfiguration grouping divider, article and gallery settings.
 * Besides the default article and gallery settings, it has two article priority levels and one
 * gallery priority level. Copying walks both levels and rebuilds each non-null setting through its
 * own copy constructor.
 */
package com.sylavel.newskit.data.api.model

import java.io.Serializable

open class LayoutConfiguration : Serializable {
    open class InnerConfiguration : Serializable {
        var divider: DividerConfiguration? = null
        var articlePriority1: ArticleConfiguration? = null
        var articlePriority2: ArticleConfiguration? = null
        var article: ArticleConfiguration? = null
        var galleryPriority1: GalleryConfiguration? = null
        var gallery: GalleryConfiguration? = null

        constructor() {}

        constructor(from: InnerConfiguration) {
            divider = from.divider?.let { DividerConfiguration(it) }
            articlePriority1 = from.articlePriority1?.let { ArticleConfiguration(it) }
            articlePriority2 = from.articlePriority2?.let { ArticleConfiguration(it) }
            article = from.article?.let { ArticleConfiguration(it) }
            galleryPriority1 = from.galleryPriority1?.let { GalleryConfiguration(it) }
            gallery = from.gallery?.let { GalleryConfiguration(it) }
        }
    }

    var type: String? = null
    /**
     * Starts non-null for instances built in code. When deserialization leaves it null, the copy
     * constructor substitutes an empty InnerConfiguration, so a copy never carries null here.
     */
    var configuration: InnerConfiguration = InnerConfiguration()

    constructor() {}

    constructor(from: LayoutConfiguration) {
        type = from.type
        // Deserialized instances may still carry a null configuration
        configuration = from.configuration?.let { InnerConfiguration(it) } ?: InnerConfiguration()
    }
}
