/*
 * Draws a configurable rounded button and opens its link on click. The frame builds one
 * rounded-corner drawable from the params' radius at construction. Each bind positions, sizes and
 * labels the button, recolors that drawable's paint and attaches a debounced click listener, which
 * unbind removes. On click, the params stored in the view's tag decide what happens: premium
 * buttons do nothing for non-members, and other links open in the in-app web view or in an
 * external app, depending on the target type.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.util.extensions.dpToPx
import com.sylavel.newskit.frame.DebouncedOnClickListener
import com.pagesix.android.R
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.events.SeeMoreCoversEvent
import com.wellarex.nypost.frames.params.NYPButtonParams
import com.wellarex.nypost.frames.params.TargetType
import com.wellarex.nypost.frames.params.getParseColor
import com.wellarex.nypost.frames.params.getToLayoutGravity
import com.wellarex.nypost.frames.params.toColor
import com.wellarex.nypost.frames.params.toDpToPx
import com.wellarex.nypost.ui.WebViewActivity

class NYPButtonFrame(context: Context, params: NYPButtonParams) :
    Frame<NYPButtonParams>(context, params) {

    /**
     * Built once per frame and reused on every bind, so the paint color set in bind replaces the
     * previous one.
     */
    private val shapeDrawable: ShapeDrawable
    init {
        val radius = context.toDpToPx(params.radius)
        // RoundRectShape takes an x and a y radius for each of the four corners, so eight copies
        // of the converted radius round every corner the same way.
        val outerRadius = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // With a null inset, RoundRectShape ignores the inner radii, so the shape is a filled
        // rounded rectangle with no hole.
        shapeDrawable = ShapeDrawable(RoundRectShape(outerRadius, null, outerRadius))
    }

    override fun getViewType(): String {
        return VIEW_TYPE_NYPBUTTON_FRAME
    }

    class Factory : FrameFactory<NYPButtonParams> {
        override fun typeKey(): String {
            return "button"
        }

        override fun paramClass(): Class<NYPButtonParams> {
            return NYPButtonParams::class.java
        }

        override fun make(context: Context, params: NYPButtonParams): Frame<NYPButtonParams> {
            return NYPButtonFrame(context, params)
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: String?): ViewHolder {
            val view = inflater.inflate(R.layout.frame_button, parent, false)
            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return VIEW_TYPES
        }
    }

    class ViewHolder(view: View) : FrameViewHolderRegistry.FrameViewHolder<NYPButtonFrame>(view) {

        private val buttonView: TextView = itemView.findViewById(R.id.button)
        private val resources = view.resources

        /**
         * Read at click time from the frame that is bound then; false when no frame is bound.
         */
        private val isFramePremium: Boolean
            get() = frame?.params?.isPremiumContent ?: false

        private val isUserValidMember: Boolean
            get() = OWUserStatusHelper.userStatus.isValidMember()

        override fun bind(frame: NYPButtonFrame) {
            super.bind(frame)
            // The cast requires the button's parent in frame_button to be a FrameLayout; otherwise
            // bind throws.
            val layoutParams = buttonView.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = frame.params.gravity.getToLayoutGravity()
            buttonView.minWidth = itemView.context.dpToPx(frame.params.minWidth)
            buttonView.text = frame.params.title?.text
            // The params go into the tag so the click listener reads the data of the frame that is
            // bound at click time.
            buttonView.tag = frame.params
            // This runs after the plain text assignment, so the styled binding wins when there is
            // a title; a null title leaves the text null.
            frame.params.title?.let { bindTextView(buttonView, it) }
            // The row itself stays transparent, so only the rounded drawable shows a fill.
            itemView.setBackgroundColor(resources.toColor(com.news.screens.R.color.transparent))
            val paintDrawable = frame.shapeDrawable.paint
            if (null != paintDrawable) {
                val backgroundColor = frame.params.title?.textStyle?.backgroundColor
                val backgroundColorId = frame.params.title?.textStyle?.backgroundColorID
                // The title style's color, given by value or by id, comes first; the params
                // backgroundColor is parsed only when obtainColor returns null.
                paintDrawable.color = colorStyleHelper.obtainColor(
                        backgroundColor, backgroundColorId,
                        colorStyles
                ) ?: frame.params.backgroundColor.getParseColor()
            }
            buttonView.background = frame.shapeDrawable
            // Set again on every bind because unbind clears it.
            buttonView.setOnClickListener(buttonDebouncedOnClickListener)
        }

        override fun unbind() {
            super.unbind()
            // Removing the listener stops a recycled holder from reacting to clicks until it is
            // bound again.
            buttonView.setOnClickListener(null)
        }

        private val buttonDebouncedOnClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                val params: NYPButtonParams? = v?.tag as? NYPButtonParams
                // A locked click returns before any event or navigation, so a non-member gets no
                // response from a premium button.
                if (isFramePremium && !isUserValidMember) {
                    return
                }
                params?.link?.let { link ->

                    if (link == "https://news.example/covers/") {
                        // For this one link, an event goes out on the bus first; navigation still
                        // follows based on the target, as for any other link.
                        frame?.eventBus?.send(SeeMoreCoversEvent())
                    }
                    // EMBEDDED opens the link in WebViewActivity, EXTERNAL hands it to any app
                    // that handles ACTION_VIEW, and any other target gives a null intent.
                    var intent: Intent? = when (params.target) {
                        TargetType.EMBEDDED -> WebViewActivity.newIntent(
                                itemView.context, link)
                        TargetType.EXTERNAL -> Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        else -> {
                            null
                        }
                    }
                    // A null intent means no navigation; otherwise the activity starts from the
                    // item view's context.
                    intent?.let { itemView.context.startActivity(it) }
                }
            }
        }
    }

    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
    }

    companion object {
        const val VIEW_TYPE_NYPBUTTON_FRAME = "NYPButtonFrame.VIEW_TYPE_NYPBUTTON_FRAME"
        val VIEW_TYPES = arrayOf(VIEW_TYPE_NYPBUTTON_FRAME)
    }
}
