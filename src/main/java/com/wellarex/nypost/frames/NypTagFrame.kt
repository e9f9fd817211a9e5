/*
 * Shows a container of tags as a screen frame. The Factory builds the frame under the "tags" key.
 * The ViewHolderFactory inflates frame_tags_container for VIEW_TYPE_TAGS. The ViewHolder passes
 * the tag container params and the frame's color styles to a TagsFlexLayout. setFrameTextStyle
 * applies the frame's text styles to each non-null tag text.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.FrameTextStyle
import com.pagesix.android.R
import com.wellarex.nypost.frames.customView.TagsFlexLayout
import com.wellarex.nypost.frames.params.NYPTagsFrameParams
import com.wellarex.nypost.utils.setVisible

class NypTagFrame(context: Context, params: NYPTagsFrameParams) : Frame<NYPTagsFrameParams>(context, params) {

    companion object {
        const val VIEW_TYPE_TAGS = "NypTagFrame.VIEW_TYPE_TAGS"
    }

    override fun getViewType(): String = VIEW_TYPE_TAGS

    override fun setFrameTextStyle() {
        // A null container or tag list skips styling entirely. Tags whose tagText is null are
        // dropped before styling.
        params.tagContainerParam?.tagList?.map { tag -> tag.tagText }
            ?.filterNotNull()
            ?.forEach {
                applyTextStylesToText(it, textStyles)
            }
    }

    class Factory : FrameFactory<NYPTagsFrameParams> {
        override fun typeKey() = "tags"

        override fun make(context: Context, params: NYPTagsFrameParams): NypTagFrame =
            NypTagFrame(
                context,
                params
            )

        override fun paramClass() = NYPTagsFrameParams::class.java
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_TAGS)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ViewHolder =
            ViewHolder(
                inflater.inflate(
                    R.layout.frame_tags_container,
                    parent, false
                )
            )
    }

    open class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<NypTagFrame>(view) {

        /**
         * Looked up as nullable, so if the layout lacks tag_flex_layout, bind skips the
         * setContainer and setVisible calls rather than failing.
         */
        private val tagFlexLayout = itemView.findViewById<TagsFlexLayout?>(R.id.tag_flex_layout)

        override fun bind(frame: NypTagFrame) {
            super.bind(frame)
            // apply returns the container itself, so the ?: branch runs only when
            // tagContainerParam is null, and then the layout is hidden.
            frame.params.tagContainerParam?.apply {
                // The text style registered under the container's textStyleID supplies the inset
                // written into padding. This happens before the container reaches the layout. When
                // no style is found, padding becomes null.
                val textInset = frame.textStyles[textStyleID] as FrameTextStyle?
                padding = textInset?.textInset
                tagFlexLayout?.setContainer(this, frame.colorStyles)
            } ?: tagFlexLayout?.setVisible(false)
        }
    }
}
