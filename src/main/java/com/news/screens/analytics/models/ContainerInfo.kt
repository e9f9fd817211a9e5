package com.news.screens.analytics.models

import java.io.Serializable

/**
 * What analytics knows of the screen or page being shown: its [type] (e.g. "article",
 * "collection"), [id], the [theater] it belongs to, and the details the screen fills in.
 */
open class ContainerInfo @JvmOverloads constructor(
    @JvmField var type: String?,
    @JvmField var id: String?,
    @JvmField var theater: String? = null,
    source: ContainerInfo? = null
) : Serializable {

    enum class SourceInitiation { USER, PUSH }

    @JvmField var title: String? = null
    @JvmField var domain: String? = null
    @JvmField var label: String? = null
    @JvmField var template: String? = null
    @JvmField var publishDate: String? = null
    @JvmField var authors: List<String?>? = null
    @JvmField var tags: List<String?>? = null
    @JvmField var shareUrl: String? = null
    @JvmField var collectionEtag: String? = null
    @JvmField var sourceInitiation: SourceInitiation = SourceInitiation.USER

    init {
        // A source, when given, hands on its details; type, id and theater are the given ones.
        source?.let {
            title = it.title
            domain = it.domain
            label = it.label
            template = it.template
            publishDate = it.publishDate
            authors = it.authors
            tags = it.tags
            shareUrl = it.shareUrl
            collectionEtag = it.collectionEtag
            sourceInitiation = it.sourceInitiation
        }
    }

    override fun toString(): String =
        "ContainerInfo(type=$type, id=$id, theater=$theater, title=$title, domain=$domain, template=$template)"
}
