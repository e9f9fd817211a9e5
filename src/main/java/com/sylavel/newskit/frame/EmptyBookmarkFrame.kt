/*
 * Shows a message on the saved-articles screen while BookmarkManager holds no items. The frame's
 * init block injects the manager through the application's NewsKit component. bind shows
 * params.message when present, otherwise the empty_bookmarks string resource. bind then sets the
 * whole item's visibility from getItems().isEmpty(). That check runs only when the frame is bound,
 * so visibility changes with the next bind after the saved list changes.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.EmptyBookmarkFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.ui.collection.BookmarkManager

import javax.inject.Inject

/**
 * The message shown on the saved-articles screen while nothing is saved; it hides itself once an
 * article is saved.
 */
open class EmptyBookmarkFrame(context: Context, params: EmptyBookmarkFrameParams) : Frame<EmptyBookmarkFrameParams>(context, params) {

    /**
     * lateinit: reading bookmarkManager before the init block has injected it throws
     * UninitializedPropertyAccessException.
     */
    class EmptyBookmarkFrameInjected {
        @Inject
        lateinit var bookmarkManager: BookmarkManager
    }

    /**
     * Declared above the init block because Kotlin runs property initialisers and init blocks in
     * source order. Swapped, init would pass a not-yet-assigned holder to inject.
     */
    val injected = EmptyBookmarkFrameInjected()

    /**
     * Throws ClassCastException if the application does not implement HasNewsKitComponent.
     */
    init {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(injected)
    }

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        // Styles only params.message; the fallback string resource gets no frame text styles.
        applyTextStylesToText(params.message, textStyles)
    }

    companion object {
        private const val VIEW_TYPE = "EmptyBookmarkFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<EmptyBookmarkFrameParams> {
        override fun typeKey(): String = "emptybookmark"

        override fun paramClass(): Class<EmptyBookmarkFrameParams> = EmptyBookmarkFrameParams::class.java

        override fun make(context: Context, params: EmptyBookmarkFrameParams): EmptyBookmarkFrame = EmptyBookmarkFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.empty_bookmark_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<EmptyBookmarkFrame>(itemView) {
        protected open val messageView: TextView = itemView.findViewById(R.id.label)

        override fun bind(frame: EmptyBookmarkFrame) {
            super.bind(frame)
            // When params.message is null, the elvis branch sets the default string from resources
            // instead.
            frame.params.message?.let { bindTextView(messageView, it) } ?: messageView.setText(R.string.empty_bookmarks)
            // Example: with zero saved items the row is VISIBLE; with one or more it is GONE.
            itemView.visibility = if (frame.injected.bookmarkManager.getItems().isEmpty()) View.VISIBLE else View.GONE
        }
    }
}
