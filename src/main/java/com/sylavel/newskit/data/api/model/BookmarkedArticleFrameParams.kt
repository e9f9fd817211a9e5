/*
 * Adds an article type key and a deleted flag to ArticleFrameParams, and extends the parent's
 * equality, hashing and copying to cover those two fields.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Objects

open class BookmarkedArticleFrameParams : ArticleFrameParams {
    var articleTypeKey: String? = null

    /**
     * Flag telling whether this bookmark has been deleted.
     */
    @SerializedName("deleted")
    var isDeleted = false

    constructor()
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BookmarkedArticleFrameParams)
            return false
        // Parent state is compared first, so two bookmarks are equal only if both the inherited
        // fields and the two added fields match.
        if (!super.equals(other)) {
            return false
        }
        if (articleTypeKey != other.articleTypeKey) {
            return false
        }
        return if (isDeleted != other.isDeleted) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Scaling the parent hash by 31 before adding the hash of the new fields keeps equal
        // objects at equal hashes, in line with equals above.
        return super.hashCode() * 31 + Objects.hash(articleTypeKey, isDeleted)
    }

    constructor(from: BookmarkedArticleFrameParams) : super(from) {
        articleTypeKey = from.articleTypeKey
        isDeleted = from.isDeleted
    }
}
