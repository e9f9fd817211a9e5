/*
 * Read-only frame params for a rundown frame: line, shadow, border and content colors as strings,
 * plus a title, an image, a style name and an image inset. Every value is optional and defaults to
 * null.
 */
package com.wellarex.nypost.frames.params

import com.google.gson.annotations.SerializedName
import com.news.screens.models.Image
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Padding
import com.news.screens.models.styles.Text

class RundownParams(val lineColor: String? = null,
                    val shadowColor: String? = null,
                    val borderColor: String? = null,
                    val contentColor: String? = null,
                    val title: Text? = null,
                    val image: Image? = null,
                    val style: String? = null,
                    @SerializedName("imageInset") val imageInset: Padding? = null) : FrameParams()
