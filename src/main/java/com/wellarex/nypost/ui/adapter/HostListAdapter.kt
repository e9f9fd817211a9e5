/*
 * Shows HostModel items in a RecyclerView, diffed through HostDiffItemCallback. Each row's binding
 * gets its model, and the row view carries that model as its tag, so the shared click listener can
 * tell which host was tapped.
 */
package com.wellarex.nypost.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.wellarex.nypost.databinding.HostModelBinding
import com.wellarex.nypost.utils.host.HostModel

class HostListAdapter : ListAdapter<HostModel, HostModelHolder>(HostDiffItemCallback()) {
    var onClickListener: View.OnClickListener? = null

    override fun onBindViewHolder(holder: HostModelHolder, position: Int) {
        val model = getItem(position)

        model?.let {
            holder.binding.setHostModel(it)
            holder.binding.root.tag = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HostModelHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = HostModelBinding.inflate(layoutInflater, parent, false)
        val holder = HostModelHolder(view)
        // The listener is read when a holder is created, so it must be set before rows are built;
        // changing it later skips existing holders.
        holder.binding.root.setOnClickListener(onClickListener)
        return holder
    }

}
