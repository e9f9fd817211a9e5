/*
 * Lets ListAdapter diff host lists: rows match by name and are redrawn only when the models are
 * unequal.
 */
package com.wellarex.nypost.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.wellarex.nypost.utils.host.HostModel

class HostDiffItemCallback : DiffUtil.ItemCallback<HostModel>() {
    override fun areItemsTheSame(oldItem: HostModel, newItem: HostModel) = oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: HostModel, newItem: HostModel) = oldItem == newItem
}
