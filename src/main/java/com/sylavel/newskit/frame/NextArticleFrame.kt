/*
 * Shows a teaser for another article and opens that article on tap. Factory builds the frame for
 * the type key "nextArticle", and its VIEW_TYPE selects the holder that ViewHolderFactory inflates
 * from next_article_frame. bind fills up to five optional text views and a thumbnail from the
 * params, hiding each one whose value is absent. It then sets a click listener that routes to
 * params.articleId, using the frame's container info for the title, theater and domain.
 */
package com.sylavel.newskit.frame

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
import com.news.screens.models.styles.Text
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.NextArticleFrameParams

/**
 * A teaser at the end of an article for the one to read next; a tap opens it.
 */
open class NextArticleFrame(context: Context, params: NextArticleFrameParams) : Frame<NextArticleFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        listOf(params.buttonText, params.label, params.title, params.headline, params.byline)
            .forEach { applyTextStylesToText(it, textStyles) }
    }

    companion object {
        private const val VIEW_TYPE = "NextArticleFrame.VIEW_TYPE"
        /**
         * Theater handed to the router when the frame has no container info or that info has a
         * null theater.
         */
        private const val DEFAULT_ARTICLE_THEATER = "default-article"
    }

    open class Factory : FrameFactory<NextArticleFrameParams> {
        override fun typeKey(): String = "nextArticle"

        override fun paramClass(): Class<NextArticleFrameParams> = NextArticleFrameParams::class.java

        override fun make(context: Context, params: NextArticleFrameParams): NextArticleFrame = NextArticleFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.next_article_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NextArticleFrame>(itemView) {
        /**
         * Each view is nullable because findViewById returns null when the layout lacks the id. A
         * layout may therefore leave out any of these views, and the matching field is skipped
         * during bind.
         */
        protected open val buttonView: TextView? = itemView.findViewById(R.id.next_article_button)
        protected open val labelView: TextView? = itemView.findViewById(R.id.label_text_view)
        protected open val titleView: TextView? = itemView.findViewById(R.id.title_text_view)
        protected open val headlineView: TextView? = itemView.findViewById(R.id.headline_text_view)
        protected open val bylineView: TextView? = itemView.findViewById(R.id.byline_text_view)
        protected open val imageView: ImageView? = itemView.findViewById(R.id.thumbnail_image_view)

        protected open fun bindOptional(view: TextView?, text: Text?) {
            // A view missing from the layout ends the call here, before any visibility is changed.
            view ?: return
            // Visibility is set on every bind, not only when hiding, because a recycled holder may
            // still carry GONE from a previous frame.
            view.visibility = if (text == null) View.GONE else View.VISIBLE
            text?.let { bindTextView(view, it) }
        }

        override fun bind(frame: NextArticleFrame) {
            super.bind(frame)
            val params = frame.params
            bindOptional(buttonView, params.buttonText)
            bindOptional(labelView, params.label)
            bindOptional(titleView, params.title)
            bindOptional(headlineView, params.headline)
            bindOptional(bylineView, params.byline)
            // The thumbnail follows the same rule as the texts: it is hidden without an image, and
            // a load starts only when one is present.
            imageView?.let { view ->
                view.visibility = if (params.image == null) View.GONE else View.VISIBLE
                params.image?.let { addImageRequest(frame.imageLoader.loadInto(it, view)) }
            }
            // The listener is replaced on each bind, so it captures this frame's params rather
            // than those of an earlier frame shown in the same recycled view.
            itemView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    val info = frame.containerInfo
                    // The article list holds only the target id. The title comes from the teaser
                    // title text, falling back to the container title. Example: with no title
                    // param and containerInfo null, the title and domain are null and the theater
                    // is "default-article".
                    frame.router.goToArticle(params.articleId, view.context, listOf(params.articleId), colorStyles,
                        params.title?.text ?: info?.title, info?.theater ?: DEFAULT_ARTICLE_THEATER, info?.domain)
                }
            })
        }
    }
}
