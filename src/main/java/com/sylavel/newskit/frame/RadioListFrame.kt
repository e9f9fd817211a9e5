/*
 * Renders a frame's items as a single-choice list and stores the chosen index in shared
 * preferences under a key built from the frame id. On bind, the outer view holder takes one item
 * holder per item, reused from a pool when possible. It fills in the item's text, colours and
 * check mark, checks it if its index matches the stored one, and adds its view to the container. A
 * debounced click finds the item's index by identity, re-checks the holders and writes the index.
 * Unbind removes the views and pools the holders, and the two factories tie the params type and
 * view type to these classes.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.frames.bind
import com.news.screens.models.base.AccessibilityItem
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.RadioListFrameParams
import java.util.LinkedList
import javax.inject.Inject

open class RadioListFrame(context: Context,
                     params: RadioListFrameParams) : Frame<RadioListFrameParams>(context, params) {
    override fun getViewType(): String = VIEW_TYPE_RADIO_LIST

    /**
     * Applies the frame's text styles to every item title.
     */
    override fun setFrameTextStyle() {
        for (item in params.items) {
            applyTextStylesToText(item.title, textStyles)
        }
    }

    /**
     * With id "abc" the key is "RadioListFrame.SELECTED.abc"; with no id the key is null, and
     * setSelectedPosition then writes nothing.
     */
    fun keySelectedPosition(): String? = params.id?.let { "$PREF_SELECTED.$it" }

    class RadioListInjected {
        @Inject
        lateinit var sharedPreferences: SharedPreferences
    }

    open class ViewHolder constructor(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<RadioListFrame>(itemView) {
        /**
         * Filled in by the init block below; the sharedPreferences getter reads it, so injection
         * must happen before any selection is read or written.
         */
        private val injected = RadioListInjected()
        protected open val radioList: LinearLayout? = itemView.findViewById(R.id.radioList)
        protected open val dividerDrawable: Drawable = ResourcesCompat.getDrawable(itemView.resources,
                R.drawable.divider_radio_list, null)!!
        /**
         * Pairs sit in params order, so an array index equals the item's position and the stored
         * selection index.
         */
        protected var boundViewHolders: Array<Pair<RadioListFrameParams.RadioListItem, ItemViewHolder>> = emptyArray()
        /**
         * unbind pushes to the front and getItemViewHolder polls from the front, so the last
         * released holder is reused first.
         */
        private val viewHoldersPool = LinkedList<ItemViewHolder>()

        init {
            // Throws ClassCastException if the application context is not a NewsKitApplication.
            val application = itemView.context.applicationContext as NewsKitApplication
            application.newsKitComponent.inject(injected)
        }

        protected open fun addItemView(itemViewHolder: ItemViewHolder) {
            radioList?.addView(itemViewHolder.itemView)
        }

        public override fun bindTextView(textView: TextView, text: Text) {
            super.bindTextView(textView, text)
        }

        protected open fun getItemViewHolder(): ItemViewHolder {
            return viewHoldersPool.poll() ?:
                    ItemViewHolder(this, makeItemView(), colorStyleHelper, colorStyles)
        }

        /**
         * Falls back to the params' default index when nothing is stored, and to 0 when no frame
         * is bound.
         */
        protected open fun getSelectedPosition(): Int {
            return frame?.let {
                sharedPreferences.getInt(it.keySelectedPosition(),
                        it.params.defaultSelectedIndex)
            } ?: 0
        }

        protected val sharedPreferences: SharedPreferences
            get() = injected.sharedPreferences

        /**
         * Throws when the layout has no radioList, so a layout without that view needs an override
         * here.
         */
        protected open fun makeItemView(): View {
            return radioList?.let {
                LayoutInflater.from(itemView.context).
                        inflate(R.layout.radio_list_item, it, false)
            } ?: throw IllegalStateException("You must override this method for custom radioList view")
        }

        open fun onItemSelected(selectedItem: RadioListFrameParams.RadioListItem) {
            // Matches by reference, so an equal but separate item instance finds nothing and the
            // call has no effect.
            val itemIndex = boundViewHolders.indexOfFirst {
                it.first === selectedItem
            }
            if (itemIndex >= 0) {
                // Calls the Int overload: it checks only the holder at this index and unchecks the
                // rest.
                this.updateSelection(itemIndex)
                setSelectedPosition(itemIndex)
            }
        }

        protected open fun removeItemView(itemViewHolder: ItemViewHolder) {
            radioList?.removeView(itemViewHolder.itemView)
        }

        protected open fun setSelectedPosition(value: Int) {
            frame?.keySelectedPosition()?.let { key ->
                sharedPreferences.edit().apply {
                    // Removing the key makes later reads fall back to defaultSelectedIndex;
                    // apply() writes asynchronously.
                    if (value < 0) {
                        remove(key)
                    } else {
                        putInt(key, value)
                    }
                }.apply()
            }
        }

        /**
         * Tints with the first item whose divider colour resolves. If no item has one, the
         * container's divider is set to null.
         */
        protected open fun setupDivider(params: RadioListFrameParams) {
            radioList?.let { radioList ->
                val dividerColor = params.items.map { item ->
                    colorStyleHelper.obtainColor(item.dividerColor, item.dividerColorID, colorStyles)
                }.filterNotNull().firstOrNull()?.let { dividerColor ->
                    dividerDrawable.mutate().also {
                        DrawableCompat.setTint(it, dividerColor)
                    }
                }
                radioList.dividerDrawable = dividerColor
            }
        }

        override fun unbind() {
            super.unbind()
            // Each view is taken out of the container before its holder is pooled, so a reused
            // holder's view can be added again on the next bind.
            boundViewHolders.forEach {
                removeItemView(it.second)
                viewHoldersPool.push(it.second)
            }
            boundViewHolders = emptyArray()
        }

        protected fun updateSelection(selectedItem: RadioListFrameParams.RadioListItem) {
            boundViewHolders.forEach {
                val item = it.first
                it.second.setSelected(item === selectedItem)
            }
        }

        /**
         * For each item in order: take a holder, bind the item, set checked, attach the click
         * handler, and add the view. With three items and a stored index of 1, only the second is
         * checked. The divider is set after all views exist.
         */
        override fun bind(frame: RadioListFrame) {
            super.bind(frame)

            val params = frame.params
            val size = params.items.size
            boundViewHolders = Array(size) { idx ->
                val item = params.items[idx]
                getItemViewHolder().run {
                    bindItem(item)
                    // getSelectedPosition reads preferences again for every item.
                    setSelected(getSelectedPosition() == idx)
                    itemView.setOnClickListener(object : DebouncedOnClickListener() {
                        override fun onDebouncedClick(v: View) {
                            onItemSelected(item)
                        }
                    })
                    addItemView(this)

                    item to this
                }
            }
            setupDivider(params)
        }

        protected fun updateSelection(selectedIndex: Int) {
            boundViewHolders.forEachIndexed { index, viewHolder ->
                viewHolder.second.setSelected(index == selectedIndex)
            }
        }
    }

    open class ItemViewHolder(protected val parentViewHolder: ViewHolder,
                         val itemView: View,
                         val colorStyleHelper: ColorStyleHelper,
                         val colorStyles: Map<String, ColorStyle>) {
        protected val tvItem: TextView? = itemView.findViewById(R.id.radioListItem)
        protected val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
        protected var defaultCheckDrawable = ResourcesCompat.getDrawable(itemView.resources,
                R.drawable.ic_check, null)!!

        /**
         * Maps the "title" accessibility key to a setter that puts the description on tvItem and
         * makes it focusable.
         */
        open val viewToAccessibilityMap = mapOf<String, (AccessibilityItem) -> Unit>(
                "title" to assignAccessibility(tvItem))

        open fun assignAccessibility(view: View?): (AccessibilityItem) -> Unit {
            return {
                view?.contentDescription = it.description
                view?.isFocusable = true
            }
        }

        fun bindItem(item: RadioListFrameParams.RadioListItem) {
            tvItem?.let { textView ->
                parentViewHolder.bindTextView(textView, item.title)
                // The background is set only when the colour resolves, so an unresolved colour
                // leaves the view's current background.
                colorStyleHelper.obtainColor(item.backgroundColor, item.backgroundColorID, colorStyles)?.let { color ->
                    textView.setBackgroundColor(color)
                }
                if (textView is CheckedTextView) {
                    textView.checkMarkDrawable =
                            makeCheckMarkDrawable(item.radioIndicatorImage?.url,
                                    colorStyleHelper.obtainColor(item.radioIndicatorColor,
                                            item.radioIndicatorColorID, colorStyles))
                }
            }

            item.accessibilityConfig?.let {
                it.bind(viewToAccessibilityMap)
            }
        }

        /**
         * Loads the image synchronously when a URL, bound frame and image loader are all present.
         * Otherwise, or if loading yields null, it uses the default check. The tint goes on a new
         * mutated copy, so the shared default drawable stays untinted.
         */
        protected fun makeCheckMarkDrawable(imageUrl: String?, tint: Int?): Drawable {
            val drawable = (if (imageUrl != null) parentViewHolder.frame?.imageLoader?.
                    loadDrawableSync(itemView.context, imageUrl) else null) ?: defaultCheckDrawable
            val tintedDrawable = tint?.let { tintColor ->
                val wrappedDrawable = DrawableCompat.wrap(drawable!!.constantState?.newDrawable()?.mutate() ?: drawable.mutate())
                DrawableCompat.setTint(wrappedDrawable, tintColor)
                wrappedDrawable ?: drawable
            } ?: drawable

            // Only the checked state shows the indicator. The empty state set matches any state,
            // so it must come after the checked entry or it would always win.
            return StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), tintedDrawable)
                addState(intArrayOf(), transparentDrawable)
            }
        }

        fun setSelected(selected: Boolean) {
            (tvItem as? Checkable)?.isChecked = selected
            tvItem?.isFocusable = false
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_RADIO_LIST)
        }

        /**
         * Subclasses may return another layout. It needs a radioList view, or makeItemView must be
         * overridden.
         */
        open fun layoutId(): Int {
            return R.layout.radio_list_frame
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            val view = inflater.inflate(layoutId(), parent, false)
            return ViewHolder(view)
        }
    }

    open class Factory : FrameFactory<RadioListFrameParams> {
        override fun typeKey(): String {
            // This params type key is separate from VIEW_TYPE_RADIO_LIST, which pairs frames with
            // view holders.
            return "listRadioFrame"
        }

        override fun paramClass(): Class<RadioListFrameParams> {
            return RadioListFrameParams::class.java
        }

        override fun make(context: Context, params: RadioListFrameParams): RadioListFrame {
            return RadioListFrame(context, params)
        }
    }

    companion object {
        /**
         * Prefix that keySelectedPosition joins with the frame id.
         */
        const val PREF_SELECTED = "RadioListFrame.SELECTED"
        const val VIEW_TYPE_RADIO_LIST = "RadioListFrame.VIEW_TYPE_RADIO_LIST"
    }
}
