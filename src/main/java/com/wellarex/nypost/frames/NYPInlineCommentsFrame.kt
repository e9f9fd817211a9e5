/*
 * Renders an article's inline comments entry as a frame in a frame-based screen. Factory builds
 * the frame from InlineCommentsParams, the frame turns its style into a view type, and
 * ViewHolderFactory inflates a layout for that type. On bind, the holder fills the title and
 * subtitle and shows a bubble icon with the count only when the count parses to at least 5. It
 * also wires a tap that sends a CommentsOpened event, records the analytics source and starts the
 * conversation screen.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.content.Intent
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
import com.pagesix.android.R
import com.wellarex.nypost.comments.analytics.CommentsOpened
import com.wellarex.nypost.comments.analytics.From
import com.wellarex.nypost.comments.analytics.OWAnalyticsHelper
import com.wellarex.nypost.frames.params.InlineCommentsParams
import com.wellarex.nypost.ui.router.NYPIntentHelper
import com.wellarex.nypost.utils.onClick
import com.wellarex.nypost.utils.setVisible

class NYPInlineCommentsFrame(context: Context, params: InlineCommentsParams) :
  Frame<InlineCommentsParams>(context, params) {

  companion object {
    private const val STYLE_INLINE_COMMENT = "NYPInlineCommentsFrame.STYLE_INLINE_COMMENT"
    private const val VIEW_TYPE_NOT_FOUND = "NYPInlineCommentsFrame.VIEW_TYPE_NOT_FOUND"
  }

  private fun nypIntentHelper(): NYPIntentHelper
          = intentHelper as NYPIntentHelper

  /**
   * Only the style "inlineComment" maps to STYLE_INLINE_COMMENT. Any other style, or a null one,
   * falls back to VIEW_TYPE_NOT_FOUND, which ViewHolderFactory inflates as the empty layout.
   */
  override fun getViewType(): String {
    return params.style?.let { style ->
      when (style) {
        "inlineComment" -> STYLE_INLINE_COMMENT
        else -> null
      }
    } ?: VIEW_TYPE_NOT_FOUND
  }

  /**
   * Styles the count text too, though bind only displays it when the bubble case applies.
   */
  override fun setFrameTextStyle() {
    listOf(
      params.title,
      params.subTitle,
      params.commentsCount
    ).forEach { text -> applyTextStylesToText(text, textStyles) }

  }

  class Factory : FrameFactory<InlineCommentsParams> {
    override fun make(context: Context, params: InlineCommentsParams): Frame<*>
      = NYPInlineCommentsFrame(context, params)
    override fun paramClass(): Class<InlineCommentsParams>
      = com.wellarex.nypost.frames.params.InlineCommentsParams::class.java
    /**
     * This is the same string that getViewType maps to the inline comment layout.
     */
    override fun typeKey(): String
      = "inlineComment"
  }

  class ViewHolder(
    view: View
  ) : FrameViewHolderRegistry.FrameViewHolder<NYPInlineCommentsFrame>(view) {

    val bubbleImageView: ImageView
    val commentCountTv: TextView
    val titleTv: TextView
    val subTitleTv: TextView
    private val clickeableView: View

    init {
      // Each lookup falls back to a new detached view, so a layout without these ids, such as the
      // empty layout, still builds a holder. Writes to such views are simply never shown.
      bubbleImageView = view.findViewById<ImageView>(R.id.bubble_image_view) ?: ImageView(view.context)
      commentCountTv = view.findViewById<TextView>(R.id.comment_count_tv) ?: TextView(view.context)
      titleTv = view.findViewById<TextView>(R.id.title_tv) ?: TextView(view.context)
      subTitleTv = view.findViewById<TextView>(R.id.sub_title_tv) ?: TextView(view.context)
      clickeableView = view.findViewById<View>(R.id.clickeable_view) ?: View(view.context)
    }

    /**
     * The listener reads frame and containerInfo when the tap happens, not when it is set, so it
     * acts on whatever frame was bound last.
     */
    private fun setupItemClick() {
      clickeableView.onClick {
        val holderFrame = frame as? NYPInlineCommentsFrame
        val containerInfo = frame?.containerInfo

        if (holderFrame != null && containerInfo != null) {
          // A null id becomes an empty string, and that value goes to both the event and
          // startConversation.
          val articleId = containerInfo.id ?: ""
          holderFrame.eventBus.send(CommentsOpened.CommentsOpenedInline(articleId))
          // Sets the shared source field before the conversation is requested.
          OWAnalyticsHelper.from = From.CommentsHeader
          holderFrame.nypIntentHelper()
            .startConversation(articleId, null, containerInfo.shareUrl ?: "", object : NYPIntentHelper.OWCallbackWrapper {

              // The intent arrives through the callback and is started from the holder view's
              // context.
              override fun onIntentReady(intent: Intent) { itemView.context.startActivity(intent) }
            })
        }
      }

    }

    /**
     * Blank text hides the view, and text is kept unselectable.
     */
    override fun bindTextView(textView: TextView, text: Text) {
      super.bindTextView(textView, text)
      textView.setVisible(text.text.isNotBlank())
      textView.setTextIsSelectable(false)
    }

    override fun bind(frame: NYPInlineCommentsFrame) {
      super.bind(frame)

      val params = frame.params
      // A non-null but blank subtitle is hidden again by bindTextView.
      subTitleTv.setVisible(params.subTitle != null)

      for ((textView, text) in
        listOf(
          titleTv to params.title,
          subTitleTv to params.subTitle
        )) {

        // Null texts are skipped, so those views keep whatever they showed before.
        if (textView != null) text?.also { bindTextView(textView, it) }
      }

      // custom logic to display the icon bubble
      // when the comment count is at least 5
      val countBound = params.commentsCount?.text
        ?.let { runCatching { it.toInt() }.getOrNull() }
        ?.takeIf { it >= 5 }
        ?.let {
          bubbleImageView.setImageResource(R.drawable.comments_icon_bubble)
          params.commentsCount?.let { count -> bindTextView(commentCountTv, count) }
        }

      // countBound is null when the count is missing, not an integer (for example "1.2k"), or
      // below 5 (for example "4"). A count of "12" keeps the bubble. In the null case the empty
      // icon is shown and the count text is cleared, which resets a reused holder.
      if (countBound == null) {
        bubbleImageView.setImageResource(R.drawable.comments_icon_empty)
        commentCountTv.text = ""
      }

      setupItemClick()
    }
  }

  class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
    override fun makeViewHolder(inflater: LayoutInflater,
                                parent: ViewGroup,
                                viewType: String?): ViewHolder {
      // Any view type other than STYLE_INLINE_COMMENT inflates the empty layout, and the holder
      // still builds thanks to the fallback views in its init.
      val view = when (viewType) {
        STYLE_INLINE_COMMENT -> {
          inflater.inflate(R.layout.frame_inline_comment, parent, false)
        }
        else -> null
      }
                   ?: inflater.inflate(R.layout.empty, parent, false)

      return NYPInlineCommentsFrame.ViewHolder(view)
    }
    /**
     * Both types are registered, so frames with an unknown style still get a holder.
     */
    override fun getViewTypes(): Array<String> = arrayOf(
            STYLE_INLINE_COMMENT,
            VIEW_TYPE_NOT_FOUND
    )
  }
}
