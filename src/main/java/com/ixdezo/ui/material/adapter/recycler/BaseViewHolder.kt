package com.ixdezo.ui.material.adapter.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Holds a row's binding and the item bound to it last. */
class BaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    var item: BaseListItem<VB, *>? = null
}
