/*
 * Draws a horizontal line as a frame in a list. The holder sets the divider view's height to the
 * line thickness. It then gives the view a GradientDrawable LINE background whose stroke width,
 * colour and dash pattern come from params. The Factory serves the "divider" key. Because there is
 * no text, setFrameTextStyle does nothing.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.DividerFrameParams

/**
 * A horizontal rule, solid, dashed or dotted, params.width pixels thick.
 */
open class DividerFrame(context: Context, params: DividerFrameParams) : Frame<DividerFrameParams>(context, params) {

    override fun getViewType(): String = VIEW_TYPE

    override fun setFrameTextStyle() {
        // No text.
    }

    companion object {
        private const val VIEW_TYPE = "DividerFrame.VIEW_TYPE"
    }

    open class Factory : FrameFactory<DividerFrameParams> {
        override fun typeKey(): String = "divider"

        override fun paramClass(): Class<DividerFrameParams> = DividerFrameParams::class.java

        override fun make(context: Context, params: DividerFrameParams): DividerFrame = DividerFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder =
            ViewHolder(inflater.inflate(R.layout.divider_frame, parent, false))
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<DividerFrame>(itemView) {
        protected open val dividerView: View = itemView.findViewById(R.id.divider)

        override fun bind(frame: DividerFrame) {
            super.bind(frame)
            val params = frame.params
            // Clamped so the line is never thinner than one pixel. Example: a width of 0 or -3
            // becomes a thickness of 1, and a width of 4 stays 4.
            val thickness = maxOf(params.width, 1)
            // Falls back to light grey when neither the colour nor its id resolves.
            val color = colorStyleHelper.obtainColor(params.color, params.colorID, colorStyles) ?: Color.LTGRAY
            // Dash and gap lengths are equal. Example: thickness 2 gives 8px dashes for DASHED and
            // 2px dots for DOTTED. Any other style gives 0, which GradientDrawable draws as an
            // unbroken line.
            val dash = when (params.style) {
                DividerFrameParams.StrokeStyle.DASHED -> thickness * 4f
                DividerFrameParams.StrokeStyle.DOTTED -> thickness.toFloat()
                else -> 0f
            }
            // Setting layoutParams again, rather than only changing height, makes the view request
            // a new layout with the new height.
            dividerView.layoutParams = dividerView.layoutParams.apply { height = thickness }
            // A new drawable is made on each bind, so holders never share stroke settings.
            dividerView.background = GradientDrawable().apply {
                shape = GradientDrawable.LINE
                setStroke(thickness, color, dash, dash)
            }
        }
    }
}
