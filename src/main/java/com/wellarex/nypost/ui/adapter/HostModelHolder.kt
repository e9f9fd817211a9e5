/*
 * Keeps one host row's binding so the adapter can bind models into it.
 */
package com.wellarex.nypost.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.wellarex.nypost.databinding.HostModelBinding

class HostModelHolder(val binding: HostModelBinding) : RecyclerView.ViewHolder(binding.root)
