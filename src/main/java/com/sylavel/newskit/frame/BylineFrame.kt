/*
 * Renders a byline text view and can draw an underline beneath the text as a bottom compound
 * drawable. BylineFrame holds the params and applies text styles to the byline. Factory builds a
 * frame from params keyed by "byline", and ViewHolderFactory inflates the layout for the one view
 * type the frame reports. On bind, ViewHolder sets the text and drops any underline or pending
 * layout listener left from an earlier bind. It then draws the underline at once if the text is
 * already laid out, or after the next layout pass otherwise.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BylineFrameParams

import kotlin.math.roundToInt

open class BylineFrame(context: Context, params: BylineFrameParams ) :Frame<BylineFrameParams>(context,params) {
    /**
     * Matches the single entry in ViewHolderFactory.getViewTypes; the shared constant is what
     * pairs frames of this class with holders of this layout.
     */
    override fun getViewType(): String = VIEW_TYPE_BYLINE

    override fun setFrameTextStyle(): Unit {
        applyTextStylesToText(params.byline,textStyles)
    }    
    
    companion object {
        private const val VIEW_TYPE_BYLINE = "BylineFrame.VIEW_TYPE_BYLINE"
    }

    open class Factory : FrameFactory<BylineFrameParams> {
        override fun typeKey(): String {
            return "byline"
        }

        override fun paramClass(): Class<BylineFrameParams> {
            return BylineFrameParams::class.java
        }

        override fun make(context: Context, params: BylineFrameParams): BylineFrame {
            return BylineFrame(context, params)
        }
            
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val v = inflater.inflate(R.layout.byline_frame, parent, false)
            return ViewHolder(v)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_BYLINE)
        }
    }

    open class ViewHolder(itemView: View) :
            FrameViewHolderRegistry.FrameViewHolder<BylineFrame>(itemView) {

        protected open val bylineTextView: TextView = itemView.findViewById(R.id.byline_text_view)

        /**
         * Listener added by the last bind while it waits for layout; kept so the next bind can
         * detach it before it fires for an old frame.
         */
        private var pendingLayoutListener: View.OnLayoutChangeListener? = null

        /**
         * Adds a "byline" entry to the parent's map; with Kotlin map plus, this entry replaces any
         * same key coming from the parent.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
                super.viewToAccessibilityMap + mapOf(
                        "byline" to assignAccessibility(bylineTextView)
                )

        protected open fun applyDecoration(underline: BylineFrameParams.UnderlineDecoration) {
            var start = Int.MAX_VALUE
            var end = Int.MIN_VALUE
            val layout = bylineTextView.layout
            val numLines = layout.lineCount

            // With no lines there is nothing to measure, so no underline is set; bind has already
            // cleared the old one.
            if (numLines <= 0) {
                return
            }

            for (i in 0..(numLines - 1)) {
                start = minOf(start, layout.getLineLeft(i).roundToInt())
                end = maxOf(end, layout.getLineWidth(i).roundToInt())
            }

            val diff = layout.width - end
            val insetLeft = (-diff / 2) + start
            val insetRight = insetLeft + end

            val dashBounds = Rect(insetLeft, 0, insetRight, underline.thickness)

            val colorResult =
                    colorStyleHelper.obtainColor(underline.color, underline.colorID, colorStyles)

            // A null color result falls back to white.
            val drawableColor = colorResult ?: Color.WHITE


            val underlineDrawable = ColorDrawable(drawableColor)
            underlineDrawable.bounds = dashBounds
            bylineTextView.setCompoundDrawablesRelative(
                    null,
                    null,
                    null,
                    underlineDrawable
            )
        }

        /**
         * Clearing the listener and drawables before reading the new params matters for recycled
         * holders: otherwise an old underline would stay, or a late listener would draw the
         * previous frame's underline.
         */
        override fun bind(frame: BylineFrame) {
            super.bind(frame)
            frame.params.byline?.let { bindTextView(bylineTextView, it) }
            pendingLayoutListener?.let { bylineTextView.removeOnLayoutChangeListener(it) }
            pendingLayoutListener = null
            bylineTextView.setCompoundDrawablesRelative(null, null, null, null)
            frame.params.underlineDecoration?.let { underline ->
                fun executeUnderlineDecoration() {
                    applyDecoration(underline)
                }

                // The underline needs the text layout, so wait for it if the view is not laid out yet
                if (ViewCompat.isLaidOut(bylineTextView) && !bylineTextView.isLayoutRequested) {
                    executeUnderlineDecoration()
                } else {
                    val listener = object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removes itself first so the underline is applied once, not on every
                            // later layout.
                            view.removeOnLayoutChangeListener(this)
                            executeUnderlineDecoration()
                        }
                    }
                    pendingLayoutListener = listener
                    bylineTextView.addOnLayoutChangeListener(listener)
                }
            }
        }
    }
}
