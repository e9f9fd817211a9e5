/*
 * Renders a news cover as a frame with a date and a front and/or back cover image, and opens the
 * covers in a gallery when tapped. Factory builds the frame for the "cover" type key, and
 * getViewType turns the params style into a view type. ViewHolderFactory inflates a layout for
 * that view type, and ViewHolder binds the date and the images into it. ViewHolder gives each
 * present cover a CoverClickListener that knows the cover's position in the gallery. On a click,
 * the listener sends a SeeCoverEvent and asks the frame's NYPIntentHelper for a gallery intent.
 */
package com.wellarex.nypost.frames

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.ImageData
import com.news.screens.models.base.FrameList
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.pagesix.android.R
import com.wellarex.nypost.events.SeeCoverEvent
import com.wellarex.nypost.frames.params.CoverFrameParams
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.wellarex.nypost.ui.article.NYPArticleMetadata
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.setVisible
import timber.log.Timber

class NYPCoverFrame(
    context: Context,
    coverFrameParams: CoverFrameParams
) : Frame<CoverFrameParams>(context, coverFrameParams) {

    /**
     * Title, label and date each get the frame's text styles before they are bound.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.label, textStyles)
        applyTextStylesToText(params.date, textStyles)
    }

    override fun getViewType(): String {
        // Only the two "nyp-cover" styles give a real view type. Any other style, including null,
        // maps to the not-found type, and ViewHolderFactory inflates the empty layout for it.
        return when (params.style) {
            "nyp-cover-hero" -> VIEW_TYPE_COVER_HERO
            "nyp-cover" -> VIEW_TYPE_COVER
            else -> VIEW_TYPE_NOT_FOUND_ARTICLE
        }
    }

    override fun toString(): String {
        return "CoverFrame: frame:'${params.id}', id:'${params.articleId}', title:'${params.title}', frontUrl:'${params.frontCover?.url}', backUrl:'${params.backCover?.url}', labelText:'${params.label?.text}'"
    }

    /**
     * position is the index of the tapped cover in imageDatas, which is the gallery order.
     */
    class CoverClickListener(
        val frame: NYPCoverFrame?,
        val itemView: View,
        private val position: Int
    ) : DebouncedOnClickListener() {

        /**
         * Front is added before back, so the list has one or two entries. With both covers it is
         * [front, back] and the back cover is position 1. With only a back cover it is [back] and
         * the back cover is position 0, which matches the positions ViewHolder.bind passes.
         */
        private val imageDatas: List<ImageData> by lazy {
            val imageDatas = ArrayList<ImageData>()

            frame?.params?.frontCover?.let {
                imageDatas.add(ImageData().apply { image = it })
            }

            frame?.params?.backCover?.let {
                imageDatas.add(ImageData().apply { image = it })
            }

            imageDatas.toList()
        }

        private val articleMetadata: NYPArticleMetadata by lazy {
            val articleScreen = ArticleScreen<ArticleMetadata>().apply {
                id = frame?.params?.articleId ?: ""
                frames = FrameList(ArrayList())
            }
            NYPArticleMetadata(articleScreen).apply {
                label = "COVERS"
                bookmarkStyle = "nyp-headline-gallery"
                title = frame?.params?.date?.text
                thumbnailUrl = frame?.params?.frontCover?.url ?: frame?.params?.backCover?.url
                // Copies the lazy image list into a new ArrayList for the metadata.
                imageData = ArrayList(imageDatas)
                createdAt = frame?.params?.date?.text
                updatedAt = frame?.params?.date?.text
            }
        }


        /**
         * The event is sent only when both the date text and the event bus are present. The
         * gallery launch below does not depend on it.
         */
        override fun onDebouncedClick(v: View) {
            val date = frame?.params?.date?.text
            val eventBus = frame?.eventBus
            if (date != null && eventBus != null) {
                eventBus.send(SeeCoverEvent(date))
            }

            (frame?.intentHelper as? NYPIntentHelper)?.run {
                // This runs only when the frame's intent helper is an NYPIntentHelper. Otherwise
                // the click does nothing beyond the event.
                val intent = createGalleryIntent(
                    imageDatas,
                    position,
                    frame?.containerInfo?.title,
                    articleMetadata = articleMetadata
                )

                // A null intent means no navigation happens.
                if (intent != null) {
                    (itemView.context as Activity).startActivity(intent)
                }
            }
        }
    }

    class ViewHolder(
        view: View
    ) : FrameViewHolderRegistry.FrameViewHolder<NYPCoverFrame>(view) {
        /**
         * All three views are nullable, so a layout without one of these ids still binds, and that
         * part is skipped.
         */
        private val dateTextView: TextView? = itemView.findViewById(R.id.date_text_view)
        private val frontCoverView: ImageView? = itemView.findViewById(R.id.front_cover_image_view)
        private val backCoverView: ImageView? = itemView.findViewById(R.id.back_cover_frame_view)

        /**
         * Returns early when either the image or the view is missing. The load request is handed
         * to addImageRequest, and the view is laid out again once the image arrives.
         */
        private fun bindImage(data: Image?, imageView: ImageView?) {
            if (data == null || imageView == null) return

            imageView.setVisible(true)
            addImageRequest(
                (frame as? NYPCoverFrame)?.imageLoader?.loadInto(
                    data,
                    imageView,
                    object : ImageLoader.CallBack {
                        override fun onSuccess() {
                            requestLayout()
                        }

                        override fun onFailure() {
                            Timber.d("Error loading: " + data.url + ".")
                        }
                    })
            )
        }

        override fun bind(frame: NYPCoverFrame) {
            super.bind(frame)
            itemView.tag = frame

            // The date is bound only when the layout has a date view, so the `!!` below cannot see
            // null.
            frame.params.date
                ?.takeIf { dateTextView != null }
                ?.apply {
                    bindTextView(dateTextView!!, this)
                }

            // Each cover view is shown in one branch and hidden in the other, so every bind sets
            // the view's visibility itself rather than keeping a previous bind's state. The front
            // cover always opens the gallery at position 0.
            frame.params.frontCover?.let {
                bindImage(it, frontCoverView)
                frontCoverView?.setOnClickListener(CoverClickListener(frame, itemView, 0))
            } ?: run {
                frontCoverView?.setVisible(false)
            }

            // The back cover's gallery position is 1 when a front cover comes first, and 0
            // otherwise.
            frame.params.backCover?.let {
                bindImage(it, backCoverView)
                backCoverView?.setOnClickListener(
                    CoverClickListener(frame, itemView, if (frame.params.frontCover != null) 1 else 0)
                )
            } ?: run {
                backCoverView?.setVisible(false)
            }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes() = viewTypeNames

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewType: String?
        ): ViewHolder {
            return ViewHolder(
                when (viewType) {
                    VIEW_TYPE_COVER_HERO -> inflater.inflate(
                        R.layout.cover_hero_frame_layout,
                        parent,
                        false
                    )
                    VIEW_TYPE_COVER -> inflater.inflate(R.layout.cover_frame_layout, parent, false)
                    // A null view type and every unknown type, including
                    // VIEW_TYPE_NOT_FOUND_ARTICLE, get the empty layout.
                    null -> inflater.inflate(R.layout.empty, parent, false)
                    else -> inflater.inflate(R.layout.empty, parent, false)
                }
            )
        }
    }

    /**
     * Creates a frame for params whose type key is "cover".
     */
    class Factory : FrameFactory<CoverFrameParams> {
        override fun paramClass() = CoverFrameParams::class.java

        override fun typeKey() = "cover"

        override fun make(
            context: Context,
            params: CoverFrameParams
        ): Frame<*> {
            return NYPCoverFrame(
                context,
                params
            )
        }
    }

    companion object {
        private const val VIEW_TYPE_COVER_HERO = "NYPCoverFrame.VIEW_TYPE_COVER_HERO"
        private const val VIEW_TYPE_COVER = "NYPCoverFrame.VIEW_TYPE_COVER"
        private const val VIEW_TYPE_NOT_FOUND_ARTICLE =
            "NYPCoverFrame.VIEW_TYPE_NOT_FOUND_ARTICLE"

        /**
         * Lists every view type getViewType can return, including the not-found one.
         */
        private val viewTypeNames = arrayOf(VIEW_TYPE_COVER_HERO, VIEW_TYPE_COVER,
                VIEW_TYPE_NOT_FOUND_ARTICLE)
    }
}
