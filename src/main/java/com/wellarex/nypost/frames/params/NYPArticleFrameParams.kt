/*
 * Extends the base article params with texts, a theater id, and premium and grid flags, read by
 * Gson under matching keys. getScreenIds never throws. getTagContainerParam builds a one-tag
 * container from the inherited label when no tagContainer was supplied.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.styles.Text
import com.sylavel.newskit.data.api.model.ArticleFrameParams
import java.io.Serializable

class NYPArticleFrameParams(
    @SerializedName(value = "webwood")
    val webwood: Text? = null,
    @SerializedName(value = "commentsCount")
    val commentsCount: Text? = null,
    @SerializedName(value = "theaterId")
    val theaterId: String? = null,
    @SerializedName(value = "isPremiumContent")
    val isPremiumContent: Boolean = false,
    @SerializedName(value = "isGrid")
    val isGrid: Boolean = false
) : ArticleFrameParams(), Serializable {

    @SerializedName(value = "tagContainer")
    private var tagContainerParam: TagContainerParam? = null

    /**
     * Any Throwable from the parent is swallowed and turned into a set holding one empty string.
     */
    override fun getScreenIds(): Set<String> {
        return try {
            super.getScreenIds()
        } catch (e: Throwable) {
            setOf("")
        }
    }

    /**
     * Returns null when neither tagContainer nor label is present; the fallback is rebuilt on each
     * call.
     */
    fun getTagContainerParam(): TagContainerParam? {
        return tagContainerParam ?: label?.let { text ->
            TagContainerParam().apply {
                val tag = FlexTagParam(text).apply {
                    // Uppercases the text in place on the label's own Text object, so the label
                    // changes too; a null text becomes empty.
                    tagText?.let { tagText ->
                        tagText.text = this.tagText?.text?.uppercase() ?: ""
                    }
                }
                tagList = listOf(tag)
            }
        }
    }

    /**
     * True only when both flags are set.
     */
    fun isPremiumGrid(): Boolean = isPremiumContent && isGrid

}
