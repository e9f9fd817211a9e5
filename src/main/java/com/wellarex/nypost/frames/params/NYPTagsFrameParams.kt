/*
 * Frame params whose only content is an optional, serializable tag container, read by Gson from
 * the "tagContainer" key.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import java.io.Serializable

class NYPTagsFrameParams(@SerializedName("tagContainer")
                         val tagContainerParam: TagContainerParam? = null) : FrameParams(), Serializable
