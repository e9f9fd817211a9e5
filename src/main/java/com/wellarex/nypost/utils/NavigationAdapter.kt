/*
 * Renders drawer rows in a RecyclerView through a diffing ListAdapter and picks each row's layout
 * from its type: type 4 is a separator and every other type is a menu element. Binding stores the
 * row item in the tags of both the row and its expand button. The click handlers read those tags
 * back to tell the Listener which item was tapped or toggled. A partial rebind driven by a Bundle
 * payload refreshes only the selected and expanded states.
 */
package com.wellarex.nypost.utils

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pagesix.android.R
import com.wellarex.nypost.databinding.MenuElementBinding
import com.wellarex.nypost.utils.typeface.TypefaceUtil

internal class NavigationAdapter(
    val typefaceUtil: TypefaceUtil,
    private val listener: Listener
) : ListAdapter<ViewType, RecyclerView.ViewHolder>(ItemCallback()) {

    /**
     * Types 0 to 3 share one layout. Only type 0 shows the expand button. Type 2 is indented 40 px
     * and uses the child text size. Type 3 uses the local text size with no letter spacing. Any
     * other type keeps the layout defaults.
     */
    private fun createMenuViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            MenuElementBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        val viewHolder = VH(binding, listener)

        // adjust the row to its view type
        when (viewType) {
            0       -> {
                binding.expandButton.visibility = View.VISIBLE
            }

            1 -> {
                binding.expandButton.visibility = View.GONE
            }

            2 -> {
                binding.menuName.setPadding(40, 0, 0, 0)

                binding.menuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getChildTextSize(parent.context))

                binding.expandButton.visibility = View.GONE
            }

            3 -> {
                binding.menuName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getLocalTextSize(parent.context))
                binding.menuName.setLetterSpacing(0.0f)

                binding.expandButton.visibility = View.GONE
            }
        }

        // The listeners are set once per holder and look up the item from the clicked view's tag
        // at click time, so a recycled holder reports the row it was last bound to.
        binding.expandButton.setOnClickListener { view: View -> handleExpandClick(viewHolder, view) }
        binding.root.setOnClickListener { view: View -> handleItemClick(viewHolder, view) }

        return viewHolder
    }

    private fun handleExpandClick(vh: VH, view: View) {
        vh.listener.onExpandToggled(view.tag as MenuElementUi)
    }

    private fun handleItemClick(vh: VH, view: View) {
        vh.listener.onItemClicked(view.tag as MenuElementUi)
    }

    interface Listener {
        fun onExpandToggled(item: MenuElementUi)
        fun onItemClicked(item: MenuElementUi)
    }

    class VH(val binding: MenuElementBinding, val listener: Listener) :
        RecyclerView.ViewHolder(binding.root)

    private fun createSeparatorViewHolder(parent: ViewGroup): SeparatorVH {
        return SeparatorVH(LayoutInflater.from(parent.context).inflate(R.layout.menu_separator, parent, false))
    }


    internal class SeparatorVH(convertView: View): RecyclerView.ViewHolder(convertView)

    private fun getChildTextSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.menu_child_element_text_size)
    }
    private fun getLocalTextSize(context: Context): Float {
        return context.resources.getDimension(R.dimen.menu_local_element_text_size)
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowType = getItem(position)
            holder.itemView.tag = rowType

            // Types outside 0 to 3, such as the separator, get only the tag and no further
            // binding.
            when (rowType.type) {
                in 0..3 -> {
                    val menuElementHolder = (holder as VH)
                    val menuElementUi = (rowType as MenuElementUi)

                    val binding = menuElementHolder.binding

                    binding.setMenuElement(menuElementUi)
                    binding.root.isSelected = menuElementUi.isSelected
                    // The button needs its own tag because its click handler reads the tag of the
                    // button view, not the row's.
                    binding.expandButton.tag = rowType
                    binding.expandButton.isChecked = menuElementUi.isExpanded

                    typefaceUtil.applyFont(binding.menuName, menuElementUi.font)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> createSeparatorViewHolder(parent)
            else -> createMenuViewHolder(parent, viewType)
        }
    }

    /**
     * Only the first payload is read, and it must be a Bundle. The presence of the "selected" or
     * "expanded" key, not its value, decides which state is copied from the current item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()){
            onBindViewHolder(holder, position)
        } else {
            val rowType = getItem(position) as MenuElementUi
            holder.itemView.tag = rowType
            (holder as VH).binding.expandButton.tag = rowType

            val payload = payloads.first() as Bundle
            if (payload.containsKey("selected")) {
                holder.binding.root.isSelected = rowType.isSelected
            }
            if (payload.containsKey("expanded")) {
                holder.binding.expandButton.isChecked = rowType.isExpanded
            }
        }
    }
}
