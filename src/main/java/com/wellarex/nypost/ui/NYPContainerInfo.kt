/*
 * Extends ContainerInfo with a theater-swapping copy, a sports-plus-premium flag taken from
 * article metadata, and vendor extensions. The two copying constructors copy different field sets:
 * one keeps the type and passes the source to the parent, the other takes a new type.
 */
package com.wellarex.nypost.ui

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.wellarex.nypost.models.NYPArticleMetadata

class NYPContainerInfo: ContainerInfo {

    /**
     * Keeps the source type and id but uses the given theater, and copies the listed fields one by
     * one.
     */
    constructor(containerInfo:ContainerInfo,theater:String) : super(containerInfo.type,containerInfo.id,theater,containerInfo) {
        title = containerInfo.title
        label = containerInfo.label
        template = containerInfo.template
        publishDate = containerInfo.publishDate
        shareUrl = containerInfo.shareUrl
        sourceInitiation = containerInfo.sourceInitiation
        authors = containerInfo.authors
        tags = containerInfo.tags
    }

    /**
     * Stays false until applyScreenMetadata finds an article with NYPArticleMetadata.
     */
    var sportsPlusPremium = false

    var pendingValue: String? = null
        private set

    @JvmField
    var vendorExtensions: NYPVendorExtensions? = null


    fun applyScreenMetadata(screen: Screen<*>) {
        // Casts that fail leave the current value. For example, a non-article screen keeps false,
        // while an article whose NYPArticleMetadata has sportsPlusPremium = true sets it to true.
        sportsPlusPremium = ((screen as? ArticleScreen)?.metadata as? ArticleMetadata as? NYPArticleMetadata)?.sportsPlusPremium ?: sportsPlusPremium
    }

    constructor(type: String, id: String, theater: String) : super(type, id, theater)

    /**
     * Keeps the source id and theater with a new type. Unlike the first copy constructor, it also
     * copies collectionEtag and domain, and it does not pass the source ContainerInfo to the
     * parent.
     */
    constructor(type: String, containerInfo: ContainerInfo): super(type, containerInfo.id, containerInfo.theater) {
        sourceInitiation           = containerInfo.sourceInitiation
        collectionEtag             = containerInfo.collectionEtag
        publishDate                = containerInfo.publishDate
        template                   = containerInfo.template

        shareUrl                   = containerInfo.shareUrl
        authors                    = containerInfo.authors
        domain                     = containerInfo.domain
        label                      = containerInfo.label
        title                      = containerInfo.title
        tags                       = containerInfo.tags
    }
}
