/*
 * Renders a labelled switch frame whose starting state and tints come from ToggleFrameParams.
 * ViewHolder binds the label and switch, tints the switch, sets its starting state and then
 * forwards user changes to onToggle, which subclasses must supply. ViewHolderFactory is abstract
 * as well: it reports the view type and offers inflateView for the toggle_frame layout, but leaves
 * building the holder to subclasses. unbind detaches the listener so a reused switch stops
 * reporting to the previous frame's params.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.AccessibilityItem
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.ToggleFrameParams

open class ToggleFrame(context: Context, params: ToggleFrameParams) :
        Frame<ToggleFrameParams>(context, params) {

    override fun setFrameTextStyle() {
        // The label text receives the frame's textStyles here, before the holder binds it.
        applyTextStylesToText(params.label, textStyles)
    }

    override fun getViewType(): String = VIEW_TYPE_TOGGLE

    abstract class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<ToggleFrame>(itemView) {

        /**
         * Both views are nullable and open: a layout without these ids still binds, and subclasses
         * may point them at other views.
         */
        protected open val toggleLabel : com.news.screens.ui.misc.TextView? =
                itemView.findViewById(R.id.label)
        protected open val toggle: SwitchCompat? =
                itemView.findViewById(R.id.toggle)

        /**
         * Adds "label" and "toggle" entries to the parent's accessibility map.
         */
        override val viewToAccessibilityMap: Map<String, (AccessibilityItem) -> Unit> =
                super.viewToAccessibilityMap +
                        mapOf(
                                "label" to assignAccessibility(toggleLabel),
                                "toggle" to assignAccessibility(toggle)
                        )

        override fun bind(frame: ToggleFrame) {
            super.bind(frame)
            val params = frame.params
            toggleLabel?.let { bindTextView(it, params.label) }
            toggle?.apply {
                setupSwitch(this, params)
                // isChecked is set before the new listener is attached, so the starting state
                // never calls onToggle. unbind clears the listener for the same reason when the
                // view is reused.
                isChecked = initialState(params)
                setOnCheckedChangeListener { _, newValue ->
                    onToggle(params, newValue)
                }
            }
        }

        override fun unbind() {
            super.unbind()
            toggle?.setOnCheckedChangeListener(null)
        }

         /**
          * Called on each change of the switch after bind, with the bound frame's params and the
          * new checked value.
          */
         abstract fun onToggle(params:ToggleFrameParams, newValue:Boolean)

        /**
         * Override this to take the starting state from somewhere other than params.initialState.
         */
        open fun initialState(params:ToggleFrameParams) : Boolean {
            return params.initialState
        }

        /**
         * If neither tint resolves, the switch keeps its theme's tints. If only one resolves, the
         * other state takes the theme's color for it, so the two states stay apart.
         */
        open fun setupSwitch(switch:SwitchCompat, params:ToggleFrameParams) {
            val onColor = colorStyleHelper.obtainColor(params.onTintColorID, colorStyles)
            val offColor = colorStyleHelper.obtainColor(params.offTintColorID, colorStyles)
            if (onColor == null && offColor == null) return
            var colors = intArrayOf()
            var states = arrayOf<IntArray>()
            // The checked entry comes first because a ColorStateList returns the color of the
            // first matching state set. The later -state_checked entry matches any unchecked
            // state.
            states += intArrayOf(android.R.attr.state_checked)
            // The fallback reads colorControlActivated from the switch's theme, using 0 if the
            // attribute is absent. The TypedArray is recycled right after the read.
            colors += onColor ?: switch.context.obtainStyledAttributes(intArrayOf(R.attr.colorControlActivated))
                    .run { getColor(0, 0).also { recycle() } }
            states += intArrayOf(-android.R.attr.state_checked)
            colors += offColor ?: switch.context.obtainStyledAttributes(intArrayOf(R.attr.colorSwitchThumbNormal))
                    .run { getColor(0, 0).also { recycle() } }
            // The thumb and track share one list, so both take the same on and off colors.
            switch.thumbTintList = ColorStateList(states, colors)
            switch.trackTintList = ColorStateList(states, colors)
        }
    }

    abstract class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_TOGGLE)
        }

        open
        /**
         * Open so that subclasses can inflate a different layout. Building the holder in
         * makeViewHolder is left to them.
         */
        fun inflateView(inflater: LayoutInflater, parent: ViewGroup) : View {
            return inflater.inflate(R.layout.toggle_frame, parent, false)
        }

    }

    /**
     * Builds a ToggleFrame from ToggleFrameParams under the "toggle" type key.
     */
    open class Factory : FrameFactory<ToggleFrameParams> {
        override fun make(context: Context, params: ToggleFrameParams): Frame<*> {
            return ToggleFrame(context, params)
        }

        override fun paramClass(): Class<ToggleFrameParams> {
            return ToggleFrameParams::class.java
        }

        override fun typeKey(): String {
            return "toggle"
        }
    }


    companion object {
        private const val VIEW_TYPE_TOGGLE = "ToggleFrame.VIEW_TYPE_TOGGLE"
    }
}
