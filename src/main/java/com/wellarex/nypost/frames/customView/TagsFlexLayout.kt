/*
 * Lays out a container's tags in a wrapping flexbox row capped at two lines. setContainer stores
 * the color styles first, which re-initializes the shared TextScale. It then assigns the tag list,
 * whose setter rebuilds every child. Each tag becomes a FlexTagImage if it has an image, otherwise
 * a FlexTagTv. Both kinds get background and border colors resolved against the current styles.
 * The container padding, given in dp, is applied after the tags are built.
 */
package com.wellarex.nypost.frames.customView

import android.content.Context
import android.util.AttributeSet
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Padding
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.styles.ColorStyleHelper
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.FlexTagParam
import com.wellarex.nypost.frames.params.TagContainerParam
import javax.inject.Inject

internal class TagsFlexLayout : FlexboxLayout {

    @Inject
    lateinit var textScale: TextScale

    @Inject
    lateinit var colorStyleHelper: ColorStyleHelper

    /**
     * Every assignment rebuilds all children, even when the same list is set again.
     */
    private var tagsList: List<FlexTagParam>? = null
        set(value) {
            field = value
            rebuildTags()
        }

    /**
     * Colors in rebuildTags come from this map, so it must be set before tagsList.
     */
    private var colorStyles: Map<String, ColorStyle> = emptyMap()
        set(value) {
            field = value
            initTextScale()
        }


    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        (context?.applicationContext as? NYPostApp)?.component?.injectTagsFlexLayout(this)
        // This runs with the empty style map and needs textScale to be injected already, or the
        // lateinit access throws.
        initTextScale()
        flexDirection = FlexDirection.ROW
        flexWrap = FlexWrap.WRAP

        alignContent = AlignContent.CENTER
        alignItems = AlignItems.CENTER

        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false

        // Caps the flex lines at two, so tags that would wrap onto a third line are not laid out.
        maxLine = 2
    }

    private fun initTextScale() {
        textScale.initView(colorStyles)
    }

    fun setContainer(tagContainerParam: TagContainerParam?, colorStyles: Map<String, ColorStyle> = emptyMap()) {
        this.colorStyles = colorStyles
        // A null container still updates the styles but keeps the existing tags and padding.
        tagContainerParam ?: return

        tagsList = tagContainerParam.tagList
        setContainerPadding(tagContainerParam.padding)
    }

    /**
     * A null color makes applySlantedBackground skip the tag's background.
     */
    private fun obtainTagColor(colorString: String?): Int? =
        colorStyleHelper.obtainColor(colorString, colorStyles)

    /**
     * Returns null and leaves the current padding unchanged when padding is null; otherwise each
     * side goes through toPx, so a left of 4 becomes context.dpToPx(4) pixels.
     */
    fun setContainerPadding(padding: Padding?): Unit? =
        padding?.let {
            super.setPadding(it.left.toPx(context),
                it.top.toPx(context),
                it.right.toPx(context),
                it.bottom.toPx(context))
        }

    private fun rebuildTags() {
        // Old children go first; a null list leaves the layout empty.
        removeAllViews()
        tagsList?.map {
            // Having an image takes priority, so a tag with both an image and text is shown as an
            // image.
            if (it.getFlexTagImage() != null) {
                FlexTagImage(context, it, obtainTagColor(it.getBackgroundColorId()), obtainTagColor(it.borderColor))
                    .apply {
                        loadImage()
                    }
            } else {
                FlexTagTv(context, it, obtainTagColor(it.getBackgroundColorId()), obtainTagColor(it.borderColor), colorStyles)
                    .apply {
                        bindText(textScale)
                    }
            }
        }?.forEach { view ->
            addView(view)
        }
    }
}
