/*
 * Shows a fixed empty-bookmarks tile: the factory builds the frame from params found under its
 * type key, the frame reports a single view type, and the holder factory inflates the matching
 * layout. On bind, the holder only applies the regular font to the message text. The typeface
 * helper is injected from the application component in the frame's constructor, so it is ready
 * before bind reads it.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.pagesix.android.R
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.params.EmptyBookmarksFrameParams
import com.wellarex.nypost.utils.typeface.TypefaceUtil
import javax.inject.Inject

class EmptyBookmarksFrame(context: Context, params: EmptyBookmarksFrameParams) : Frame<EmptyBookmarksFrameParams>(context, params) {

    init {
        (context.applicationContext as NYPostApp).component.injectEmptyBookmarksFrame(this)
    }

    override fun getViewType(): String = VIEW_TYPE_EMPTY_BOOKMARKS

    /**
     * There are no text params to style, so this does nothing.
     */
    override fun setFrameTextStyle() = Unit

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    internal class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<EmptyBookmarksFrame>(itemView) {
        /**
         * The field is non-null, so the inflated layout must contain empty_text or the holder's
         * constructor throws.
         */
        private val emptyText: TextView = itemView.findViewById(R.id.empty_text)

        override fun bind(frame: EmptyBookmarksFrame) {
            super.bind(frame)
            // The text itself is not touched here, so the layout's own text is shown; only the
            // font changes.
            frame.typefaceUtil.applyFont(emptyText, frame.typefaceUtil.fonts.regularFont)
        }
    }

    internal class Factory : FrameFactory<EmptyBookmarksFrameParams> {
        override fun typeKey(): String = TYPE_KEY

        override fun paramClass(): Class<EmptyBookmarksFrameParams> = EmptyBookmarksFrameParams::class.java

        override fun make(context: Context, params: EmptyBookmarksFrameParams): Frame<EmptyBookmarksFrameParams> = EmptyBookmarksFrame(context, params)
    }

    internal class ViewHolderFactory : FrameViewHolderFactory<EmptyBookmarksFrame.ViewHolder> {

        /**
         * Matches getViewType so the registry pairs this holder with the frame.
         */
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE_EMPTY_BOOKMARKS)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): EmptyBookmarksFrame.ViewHolder {
            val view = inflater.inflate(R.layout.tile_empty_bookmark, parent, false)
            return EmptyBookmarksFrame.ViewHolder(view)
        }
    }

    companion object {
        const val VIEW_TYPE_EMPTY_BOOKMARKS = "EmptyBookmarksFrame.VIEW_TYPE_EMPTY_BOOKMARKS"
        const val TYPE_KEY = "empty_bookmarks"
    }
}
